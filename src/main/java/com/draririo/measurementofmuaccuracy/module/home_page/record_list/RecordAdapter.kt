/*
 * List adapter for records: CommonAdapter takes the row click listener, and getLayoutId names
 * item_record as the layout for each row.
 */
package com.draririo.measurementofmuaccuracy.module.home_page.record_list

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import listener.OnItemClickListener

/** Rows of the record list. */
class RecordAdapter(listener: OnItemClickListener<RecordBean>) :
    CommonAdapter<RecordBean>(listener = listener) {

    override fun getLayoutId(): Int = R.layout.item_record
}
