package com.draririo.measurementofmuaccuracy.data.bean

/** Air quality of a city */
data class Air(
    var aqi: String? = null,
    var category: String? = null,
    var pm25: String? = null,
    var pm10: String? = null,
    var so2: String? = null,
    var no2: String? = null,
    var co: String? = null,
    var o3: String? = null,
)
