package com.draririo.measurementofmuaccuracy.data.bean

import java.io.Serializable

/**
 * One hour of the hourly forecast. MinTempCalculator writes the lowest temperature of the list
 * into maxTemp of the first hour.
 */
data class Hour24(
    var time: String? = null,
    var temp: String = "",
    var weather: String? = null,
    var maxTemp: String? = null,
) : Serializable {
    /** Temperature as shown, e.g. "25°" */
    val tempEx2: String get() = "$temp°"
}
