package com.draririo.measurementofmuaccuracy.data.bean

/** Life indexes of the day */
data class WeatherIndex(
    var dressing: String? = null,
    var uv: String? = null,
    var sport: String? = null,
)
