/*
 * Adapts a lambda to a LiveData Observer, passing each emitted city list, null included, to it
 * unchanged.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.city_manage

import androidx.lifecycle.Observer
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode

class CityListObserver(private val action: (List<PcaCode>?) -> Unit) : Observer<List<PcaCode>?> {
    override fun onChanged(dataList: List<PcaCode>?) = action.invoke(dataList)
}
