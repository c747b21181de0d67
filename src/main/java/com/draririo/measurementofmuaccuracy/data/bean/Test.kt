/*
 * Wraps one nullable text string as a Parcelable whose parcel code Parcelize generates.
 */
package com.draririo.measurementofmuaccuracy.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Test(var text: String? = null) : Parcelable
