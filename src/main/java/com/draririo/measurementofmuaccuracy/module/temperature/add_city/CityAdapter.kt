package com.draririo.measurementofmuaccuracy.module.temperature.add_city

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import listener.OnItemClickListener

/**
 * List of city items bound through variable BR.bean and laid out with city_item; the
 * item callback decides how list updates are compared.
 */
@SuppressLint("CheckResult")
class CityAdapter(
    callback: DiffUtil.ItemCallback<PcaCode>,
    listener: OnItemClickListener<PcaCode>
) : CommonAdapter<PcaCode>(
    brrId = BR.bean,
    itemCallback = callback,
    clickListener = listener
) {
    override fun getLayoutId(): Int = R.layout.city_item
}
