package com.draririo.measurementofmuaccuracy.data.bean

/** One day of the daily forecast */
data class Day30(
    var date: String? = null,
    var weather: String? = null,
    var tempMax: String? = null,
    var tempMin: String? = null,
)
