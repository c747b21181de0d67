/*
 * Process-wide store of the latest weather results and the selected city, with the API client
 * resolved lazily from Koin. The fetchers read weatherApi and currentCity from here. Each ready
 * flag starts as true.
 */
package com.draririo.measurementofmuaccuracy.util

import com.draririo.measurementofmuaccuracy.data.bean.Air
import com.draririo.measurementofmuaccuracy.data.bean.Day30
import com.draririo.measurementofmuaccuracy.data.bean.Hour24
import com.draririo.measurementofmuaccuracy.data.bean.Live
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.draririo.measurementofmuaccuracy.data.bean.WeatherIndex
import com.draririo.measurementofmuaccuracy.data.net.WeatherApi
import org.koin.java.KoinJavaComponent

object WeatherData {

    /**
     * Resolved from Koin on first access, so the WeatherApi binding must exist before any fetch
     * runs.
     */
    val weatherApi: WeatherApi by lazy {
        KoinJavaComponent.inject<WeatherApi>(WeatherApi::class.java).value
    }

    var hourForecasts: List<Hour24>? = null
    var dailyForecasts: List<Day30>? = null
    var dailyForecastsBackup: List<Day30>? = null
    var currentHour: Hour24? = null
    var air: Air? = null
    var liveWeather: MutableList<Live>? = null
    /**
     * Default city used until another is assigned; its code is what the default hourly fetch
     * sends.
     */
    var currentCity = PcaCode("110000", "北京")
    var weatherIndex:WeatherIndex?= WeatherIndex()
    var cityList: MutableList<PcaCode> = mutableListOf()

    var isHourReady = true
    var isDayReady = true
    var isIndexReady = true
    var isAirReady = true
    var isLiveReady = true
    var isCityReady = true
}
