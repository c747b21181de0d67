/*
 * Receives input-tip search results and writes a status value and, on success, the tip list into
 * the given view model's observable fields.
 */
package com.draririo.measurementofmuaccuracy.util

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import logging.AppLog

class InputTipsCallback(val locationViewModel: LocationViewModel) : Inputtips.InputtipsListener {
    override fun onGetInputtips(list: MutableList<Tip>?, code: Int) {
        AppLog.debug("null, p0: $list, p1: $code")
        // Status is 2 for no tips and 3 otherwise, and it is set before the result code is
        // checked, so a failed search still updates it.
        locationViewModel.tipsStatus.set(if (list.isNullOrEmpty()) 2 else 3)
        if (code != Inputtips.CODE_SUCCESS) {
            return
        }
        locationViewModel.tipsList.set(list)
    }
}
