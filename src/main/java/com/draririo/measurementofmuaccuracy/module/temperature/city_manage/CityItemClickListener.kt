/*
 * Handles taps on child views inside a city row. The delete icon removes the tapped city from the
 * view model's list, WeatherData.cityList and PcaCodeManager.pcaCodes, then saves. Any other child
 * marks that city as local, saves, sets every WeatherData ready flag and navigates back.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.city_manage

import android.view.View
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.draririo.measurementofmuaccuracy.util.PcaCodeManager
import com.draririo.measurementofmuaccuracy.util.WeatherData
import listener.OnItemClickListener
import toast.MessageToaster

/**
 * 绑定子控件的监听器
 */
public class CityItemClickListener(
                                   private val fragment: CityManageFragment
) : OnItemClickListener<PcaCode> {
    /**
     * 当item内的子控件被点击时
     */
    override fun onItemChildClick(itemView: View, view: View, data: Any) {
        // If the item is not a PcaCode, this cast throws ClassCastException.
        data as PcaCode
        when (view.id) {
            R.id.imageView_delCityManageTemp -> {
                // 删除item
                val vm: CityManageVm = fragment.getViewModel()
                vm.cityListData.run {
                    // Only the first entry with the same code is removed, and that found instance,
                    // not data, is also removed from the other two lists.
                    value?.firstOrNull { it.code == data.code }?.let {
                        value?.apply {
                            remove(it)
                            // Assigning the same mutated list back to the LiveData notifies
                            // observers, which the in-place remove does not do.
                            value = this
                            WeatherData.cityList.remove(it)
                            PcaCodeManager.pcaCodes.remove(it)
                            PcaCodeManager.saveCities(this)
                            // Returning here skips the failure toast, so the toast shows only when
                            // the list is null or has no entry with that code.
                            return
                        }
                    }
                    MessageToaster.show(vm.appContext, "删除失败")
                }
            }
            else -> {
                fragment.apply {
                    getViewModel().run {
                        PcaCodeManager.pcaCodes.forEach {
                            if (data.code == it.code) {
                                // 本地定位
                                it.isLocal = true
                                // This only skips the reset for this entry and the loop goes on,
                                // so every entry with the tapped code is local and all others are
                                // not.
                                return@forEach
                            }
                            it.isLocal = false
                        }
                        PcaCodeManager.saveCities(PcaCodeManager.pcaCodes)
                        WeatherData.run {
                            // 更新数据
                            isHourReady = true
                            isDayReady = true
                            isIndexReady = true
                            isAirReady = true
                            isLiveReady = true
                            isCityReady = true
                        }
                        navigateBack()
                    }
                }
            }
        }
    }
}
