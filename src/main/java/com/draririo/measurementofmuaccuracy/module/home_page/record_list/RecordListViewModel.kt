/*
 * Holds the record list for RecordListFragment; loadRecords replaces it with what
 * RecordManagerUtils returns through setValue, so it must be called on the main thread.
 */
package com.draririo.measurementofmuaccuracy.module.home_page.record_list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import com.draririo.measurementofmuaccuracy.module.base.MYBaseViewModel
import com.draririo.measurementofmuaccuracy.util.RecordManagerUtils

class RecordListViewModel(app: Application) : MYBaseViewModel(app) {

    /** The saved records, newest first. */
    val records = MutableLiveData<List<RecordBean>>(listOf())

    fun loadRecords() {
        records.value = RecordManagerUtils.instance.getRecords()
    }
}
