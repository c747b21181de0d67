/*
 * Holds process-wide date and time formatters in Locale.CHINA, three weekday label tables and a
 * lazily resolved application object. Formatter names encode the pattern: the date or hh parts
 * first, then Dash, Slash or Colon for the separator; every hour field uses 24-hour HH.
 */
package com.draririo.measurementofmuaccuracy.util

import android.app.Application
import com.ahzy.common.AhzyApplication
import org.koin.java.KoinJavaComponent
import java.text.SimpleDateFormat
import java.util.Locale

object DateUtil {

    private val curPackage = Package.getPackages().toString()

    /**
     * Resolved on the first read of value rather than when the object initialises, so Koin must be
     * started by then; the cast throws ClassCastException if the registered Application is not an
     * AhzyApplication.
     */
    val applicationLazy: Lazy<AhzyApplication> = lazy {
        KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
    }

    /**
     * SimpleDateFormat keeps mutable state while parsing and formatting, so each of these shared
     * instances must be used by one thread at a time or under a lock.
     */
    private val hhmmColon = SimpleDateFormat("HH:mm", Locale.CHINA)
    private val hhmmSlash = SimpleDateFormat("HH/mm", Locale.CHINA)
    private val hhmmDash = SimpleDateFormat("HH-mm", Locale.CHINA)
    private val hhmmssColon = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
    private val hhmmssSlash = SimpleDateFormat("HH/mm/ss", Locale.CHINA)
    private val hhmmssDash = SimpleDateFormat("HH-mm-ss", Locale.CHINA)
    private val dateDash = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val dateColon = SimpleDateFormat("yyyy:MM:dd", Locale.CHINA)
    private val dateSlash = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
    private val dateDashHmDash = SimpleDateFormat("yyyy-MM-dd HH-mm", Locale.CHINA)
    private val dateDashHmColon = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val dateDashHmSlash = SimpleDateFormat("yyyy-MM-dd HH/mm", Locale.CHINA)
    private val dateSlashHmSlash = SimpleDateFormat("yyyy/MM/dd HH/mm", Locale.CHINA)
    private val dateSlashHmColon = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)
    private val dateSlashHmDash = SimpleDateFormat("yyyy/MM/dd HH-mm", Locale.CHINA)
    private val dateColonHmColon = SimpleDateFormat("yyyy:MM:dd HH:mm", Locale.CHINA)
    private val dateColonHmDash = SimpleDateFormat("yyyy:MM:dd HH-mm", Locale.CHINA)
    private val dateColonHmSlash = SimpleDateFormat("yyyy:MM:dd HH/mm", Locale.CHINA)
    private val dateDashHmsDash = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.CHINA)
    private val dateDashHmsColon = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val dateDashHmsSlash = SimpleDateFormat("yyyy-MM-dd HH/mm/ss", Locale.CHINA)
    private val dateSlashHmsSlash = SimpleDateFormat("yyyy/MM/dd HH/mm/ss", Locale.CHINA)
    private val dateSlashHmsColon = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA)
    private val dateSlashHmsDash = SimpleDateFormat("yyyy/MM/dd HH-mm-ss", Locale.CHINA)
    private val dateColonHmsColon = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.CHINA)
    private val dateColonHmsSlash = SimpleDateFormat("yyyy:MM:dd HH/mm/ss", Locale.CHINA)
    private val dateColonHmsDash = SimpleDateFormat("yyyy:MM:dd HH-mm-ss", Locale.CHINA)

    /**
     * The first Pair element is a key naming the table; the arrays are indexed 0 to 6 from Sunday,
     * and since Calendar.DAY_OF_WEEK counts Sunday as 1, Monday (2) maps to index 1, 一.
     */
    private val weekArray: Pair<String, Array<String>> =
        Pair("oneCeWeek", arrayOf("日", "一", "二", "三", "四", "五", "六"))

    private val numWeekArray: Pair<String, Array<String>> =
        Pair("numWeek", arrayOf("0", "1", "2", "3", "4", "5", "6"))

    /**
     * Full 星期 forms, in the same Sunday-first order as the other two tables.
     */
    private val cnWeekArray: Pair<String, Array<String>> =
        Pair("cnWeek", arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"))
}
