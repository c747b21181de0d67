/*
 * A view model for the record details screen, built on the app's base view model, that holds one
 * observable record for the page to watch.
 */
package com.draririo.measurementofmuaccuracy.module.home_page.record_list.record_details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import com.draririo.measurementofmuaccuracy.module.base.MYBaseViewModel

class RecordDetailsViewModel(app: Application) : MYBaseViewModel(app) {

    /** The record shown; null once it is deleted. */
    val s = MutableLiveData<RecordBean?>()
}
