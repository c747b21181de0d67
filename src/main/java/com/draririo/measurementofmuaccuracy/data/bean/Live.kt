package com.draririo.measurementofmuaccuracy.data.bean

/** Live weather of a city */
data class Live(
    var code: String? = null,
    var city: String? = null,
    var weather: String? = null,
    var temp: String? = null,
    var humidity: String? = null,
    var windDirection: String? = null,
    var windPower: String? = null,
    var reportTime: String? = null,
)
