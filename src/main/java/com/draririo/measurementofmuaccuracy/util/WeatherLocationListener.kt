/*
 * Handles each AMap location update. A successful fix is published to owner.locationLiveData and
 * starts a live-weather lookup for its city, with results going to owner.weatherSearchListener. A
 * null or failed fix sets the LiveData to null.
 */
package com.draririo.measurementofmuaccuracy.util

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import logging.AppLog

class WeatherLocationListener(
    val owner: LocationViewModel
) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        AppLog.debug("AMapLocationListener: $location")
        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            // LiveData.setValue throws when called off the main thread, so this callback must be
            // delivered there.
            owner.locationLiveData.value = location

            //获取城市
            val city = owner.locationLiveData.value?.city
            // The city is read back from the LiveData just set, so it equals location.city; a null
            // city still goes into the query.
            val query = WeatherSearchQuery(
                city,
                WeatherSearchQuery.WEATHER_TYPE_LIVE
            )
            // Each successful fix starts a fresh search, so rapid updates can issue several
            // overlapping requests.
            WeatherSearch(owner.application)
                .run {
                    setOnWeatherSearchListener(owner.weatherSearchListener)
                    setQuery(query)
                    searchWeatherAsyn()
                }
        } else {
            owner.locationLiveData.value = null
        }
    }
}
