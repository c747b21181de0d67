/*
 * Suspends while loading the hourly forecast list for the given city code through the shared
 * weather API; a null code throws before the request.
 */
package com.draririo.measurementofmuaccuracy.util

import com.draririo.measurementofmuaccuracy.data.bean.Hour24
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode

object HourForecastFetcher {
    suspend fun fetch(pcaCode: PcaCode): List<Hour24> {
        return WeatherData.weatherApi.listHour(pcaCode.code!!)
    }
}
