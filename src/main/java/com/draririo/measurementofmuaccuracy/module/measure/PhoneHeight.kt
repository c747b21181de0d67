package com.draririo.measurementofmuaccuracy.module.measure

import android.content.Context

/**
 * The height at which the user holds the phone, in metres, kept in the app's preferences; the
 * distance and height tools measure from it.
 */
object PhoneHeight {
    /**
     * The angle tool keeps its tips flag in the same file.
     */
    private const val PREFS = "measure_tools"
    private const val KEY = "phone_height"
    /**
     * Returned until the user enters a height.
     */
    const val DEFAULT = 1.5f

    fun get(context: Context): Float =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getFloat(KEY, DEFAULT)

    fun set(context: Context, metres: Float) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putFloat(KEY, metres).apply()
    }
}
