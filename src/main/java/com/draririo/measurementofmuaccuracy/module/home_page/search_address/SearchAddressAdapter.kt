/*
 * A list adapter for AMap input tips that inflates search_item for every row and passes the given
 * click listener on to CommonAdapter.
 */
package com.draririo.measurementofmuaccuracy.module.home_page.search_address

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.amap.api.services.help.Tip
import com.draririo.measurementofmuaccuracy.R
import listener.OnItemClickListener

/** Rows of the address search. */
class SearchAddressAdapter(listener: OnItemClickListener<Tip>) : CommonAdapter<Tip>(listener = listener) {

    override fun getLayoutId(): Int = R.layout.search_item
}
