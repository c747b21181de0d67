package com.draririo.measurementofmuaccuracy.data.bean

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Serializable lets the whole tree, including nested children, be passed between screens; fields
 * marked with Json(ignore = true) hold UI state and a parent link that stay out of the JSON form.
 */
data class PcaCode(
    /** 代码 */
    var code: String? = null,
    /** 地址名称 */
    var name: String? = null,
    /** 下级地址 */
    var children: MutableList<PcaCode>? = null,
    /** 名称后缀 */
    var suffix: String = "",
    /** 是否为本地数据 */
    var isLocal: Boolean = false,
    @Json(ignore = true)
    var mHour24: ObservableField<Hour24> = ObservableField(),
    @Json(ignore = true)
    var mIsDelete: ObservableBoolean = ObservableBoolean(false)
): Serializable{
    /** The parent link, kept out of equals, hashCode and toString, which already reach the children. */
    @Json(ignore = true)
    var mPcaCode: PcaCode? = null

    /**
     * A null name prints as "null" here; an empty suffix leaves the name unchanged, for example
     * name "A" and suffix "B" give "AB".
     */
    fun getNameEx() = "$name$suffix"
}
