/*
 * Row click handler: the tapped RecordBean goes to RecordDetailsFragment.start, which passes on
 * only its baseObjId, started from the held list fragment; both view arguments are ignored.
 */
package com.draririo.measurementofmuaccuracy.module.home_page.record_list

import android.view.View
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import com.draririo.measurementofmuaccuracy.module.home_page.record_list.record_details.RecordDetailsFragment
import listener.OnItemClickListener

/** Opens the tapped record's details. */
class RecordItemClickListener(private val fragment: RecordListFragment) : OnItemClickListener<RecordBean> {
    override fun onItemClick(itemView: View, view: View, item: RecordBean) {
        RecordDetailsFragment.start(fragment, item)
    }
}
