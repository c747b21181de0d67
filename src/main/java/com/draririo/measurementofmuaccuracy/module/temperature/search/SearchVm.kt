package com.draririo.measurementofmuaccuracy.module.temperature.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.draririo.measurementofmuaccuracy.module.base.PublicVm

/**
 * searchText holds the typed search text, tipsStatus the input-tip status copied from the location
 * helper (1 searching, 2 no result, 3 results).
 */
class SearchVm(app: Application) : PublicVm(app) {
    val searchText = MutableLiveData<String>()
    val tipsStatus = MutableLiveData<Int>()
}
