package com.draririo.measurementofmuaccuracy.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * LitePal stores the fields as a table row while Parcelize passes the same object between
 * components; only constructor fields are parcelled.
 */
@Parcelize
data class RecordBean(
    var timestamp: Long? = null,
    var name: String? = null,
    var area: String? = null,
    var realArea: String? = null,
    var perimeter: String? = null,
    var picList: MutableList<String>? = null
): LitePalSupport(), Parcelable
