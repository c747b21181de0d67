/*
 * Suspends while loading the hourly forecast for the city currently held in WeatherData; a null
 * city code throws before any request is made.
 */
package com.draririo.measurementofmuaccuracy.util

import com.draririo.measurementofmuaccuracy.data.bean.Hour24

object DefaultHourForecastFetcher {
    suspend fun fetch(): List<Hour24> {
        return WeatherData.weatherApi.listHour(WeatherData.currentCity.code!!)
    }
}
