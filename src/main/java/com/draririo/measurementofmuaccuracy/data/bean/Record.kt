/*
 * Holds one nullable status value that Android can pass as a Parcelable.
 */
package com.draririo.measurementofmuaccuracy.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Record(
    var status: Int? = null,
): Parcelable
