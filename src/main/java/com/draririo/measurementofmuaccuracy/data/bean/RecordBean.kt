package com.draririo.measurementofmuaccuracy.data.bean

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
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
): LitePalSupport(), Parcelable {
    /** The name under the dialog's word for it. */
    var popName: String?
        get() = name
        set(value) { name = value }

    /** The perimeter under the dialog's word for it. */
    var circumference: String?
        get() = perimeter
        set(value) { perimeter = value }

    /** picList as one comma-joined text; empty entries are dropped. */
    var photoList: String
        get() = picList?.joinToString(",") ?: ""
        set(value) { picList = value.split(",").filter { it.isNotEmpty() }.toMutableList() }

    @IgnoredOnParcel
    var photoUrl: String? = null

    @IgnoredOnParcel
    var region: String? = null
}
