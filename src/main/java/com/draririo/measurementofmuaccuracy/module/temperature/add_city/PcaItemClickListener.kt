/*
 * Handles a tap on a city row. The tapped PcaCode goes to PcaCodeManager.addPcaCode, and then the
 * fragment's refreshCities reloads the saved cities and shows a toast.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.add_city

import android.view.View
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.draririo.measurementofmuaccuracy.util.PcaCodeManager
import listener.OnItemClickListener

class PcaItemClickListener(
    private val fragment: AddCityFragment
) : OnItemClickListener<PcaCode> {
    override fun onItemClick(itemView: View, view: View, item: PcaCode) {
        with(fragment) {
            PcaCodeManager.addPcaCode(item)
            refreshCities()
        }
    }
}
