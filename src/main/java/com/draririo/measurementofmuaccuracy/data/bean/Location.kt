package com.draririo.measurementofmuaccuracy.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A location fix or a picked place; travels in an Intent as "location". */
@Parcelize
data class Location(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var address: String? = null,
    var country: String? = null,
    var province: String? = null,
    var city: String? = null,
    var area: String? = null,
) : Parcelable
