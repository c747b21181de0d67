/*
 * Takes the first hour of a forecast list, overwrites its maxTemp with the lowest temperature
 * across the list, and publishes that hour on the city's hour field. An empty or null list
 * publishes null instead.
 */
package com.draririo.measurementofmuaccuracy.util

import com.draririo.measurementofmuaccuracy.data.bean.Hour24
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode

object MinTempCalculator {
    fun calculate(pcaCode: PcaCode, list: List<Hour24>?) {
        val hour24 = list?.firstOrNull()
        if (hour24 != null) {
            // Temperatures that do not parse count as 0, so a list with temps 5, abc and 3 stores
            // "0".
            hour24.maxTemp = list?.minOfOrNull { it.temp.toIntOrNull() ?: 0 }.toString()
        }
        pcaCode.mHour24.set(hour24)
    }
}
