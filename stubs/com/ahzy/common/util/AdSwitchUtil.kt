// Stand-in for the framework's ad switches (com.ahzy.common.util.AdSwitchUtil). No ad server here: every
// switch is off unless the app's "ad_switch" settings (SharedPreferences) turn it on.
package com.ahzy.common.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.koin.core.context.GlobalContext

object AdSwitchUtil {
    const val PREFS = "ad_switch"
    const val SCREEN_SECURE = "screen_secure"

    private val prefs: SharedPreferences?
        get() = GlobalContext.getOrNull()?.get<Application>()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Whether the ad switch [key] is on: true, or a number other than 0 (as "tab_minutes_inter" holds). */
    fun isAdEnabled(key: String): Boolean = when (val value = prefs?.all?.get(key)) {
        is Boolean -> value
        is Int -> value != 0
        else -> false
    }

    /** The number set under [key], or null when none is set. */
    fun getInt(key: String): Int? = prefs?.takeIf { it.contains(key) }?.getInt(key, 0)

    /** Whether screens are to be kept out of screenshots. */
    fun isScreenSecure(): Boolean = prefs?.getBoolean(SCREEN_SECURE, false) ?: false
}
