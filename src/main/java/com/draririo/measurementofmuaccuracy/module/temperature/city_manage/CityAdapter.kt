/*
 * Binds each PcaCode to the temp_item_city_manage row layout and passes the item diff callback and
 * the click listener through unchanged to CommonAdapter.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.city_manage

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode

class CityAdapter(diffCallback: DiffUtil.ItemCallback<PcaCode>, itemClickListener: CityItemClickListener) : CommonAdapter<PcaCode>(diffCallback = diffCallback, itemClickListener = itemClickListener) {
    override fun getLayoutId(): Int = R.layout.temp_item_city_manage
}
