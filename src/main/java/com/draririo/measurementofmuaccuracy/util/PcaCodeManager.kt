package com.draririo.measurementofmuaccuracy.util

import android.content.Context
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.squareup.moshi.Types

/**
 * The saved cities. They are kept as JSON in the app's preferences, so they survive restarts.
 */
object PcaCodeManager {
    private const val PREFS = "pca_code"
    private const val KEY = "cities"

    private val adapter by lazy {
        MoshiHolder.moshi.adapter<List<PcaCode>>(Types.newParameterizedType(List::class.java, PcaCode::class.java))
    }

    private val prefs get() = AppHelp.oApp.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The saved cities, read once from the preferences */
    val pcaCodes: MutableList<PcaCode> by lazy {
        // A missing key gives an empty list. Being lazy, this reads the JSON once, so later
        // changes are seen only through saveCities.
        prefs.getString(KEY, null)?.let { adapter.fromJson(it) }.orEmpty().toMutableList()
    }

    /** Replaces the saved cities with [list] and writes them */
    fun saveCities(list: List<PcaCode>) {
        // Copy first: [list] may be pcaCodes itself, which clear() would empty.
        val copy = list.toList()
        pcaCodes.clear()
        pcaCodes.addAll(copy)
        // The memory list changes at once, and apply() writes the file in the background.
        prefs.edit().putString(KEY, adapter.toJson(copy)).apply()
    }

    /**
     * Adds a city, replacing a saved one with the same code. A local city makes every other city
     * non-local, saved as copies so that lists still holding the old cities see them change.
     */
    fun addPcaCode(pcaCode: PcaCode) {
        // At most one city per code survives, and the new one goes last, unsorted.
        val list = pcaCodes.filter { it.code != pcaCode.code }
            .map { if (pcaCode.isLocal) it.copy(isLocal = false) else it }
        saveCities(list + pcaCode)
    }

    /** The divisions of an address such as "河北省石家庄市长安区", each once: 河北省, 石家庄市, 长安区 */
    fun divisions(address: String): List<String> =
        Regex(".+?(特别行政区|自治区|自治州|地区|省|市|区|县|旗|盟)").findAll(address)
            .map { it.value }.toList()
            .fold(listOf()) { acc, s -> if (acc.lastOrNull() == s) acc else acc + s }

    /**
     * Sets name and suffix of [pcaCode] from an address such as "河北省石家庄市长安区": the last
     * division becomes the name, the ones above it the suffix ("・石家庄市・河北省・中国").
     */
    fun applyAddress(pcaCode: PcaCode, address: String) {
        // An address with no known suffix becomes the whole name, with the suffix just "・中国".
        val parts = divisions(address).ifEmpty { listOf(address) }
        pcaCode.name = parts.last()
        pcaCode.suffix = parts.dropLast(1).reversed().joinToString("") { "・$it" } + "・中国"
    }
}
