package com.draririo.measurementofmuaccuracy.module.base

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.draririo.measurementofmuaccuracy.data.bean.Air
import com.draririo.measurementofmuaccuracy.data.bean.Hour24
import com.draririo.measurementofmuaccuracy.data.bean.Live
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.draririo.measurementofmuaccuracy.util.DefaultHourForecastFetcher
import com.draririo.measurementofmuaccuracy.util.HourForecastFetcher
import com.draririo.measurementofmuaccuracy.util.MinTempCalculator
import com.draririo.measurementofmuaccuracy.util.PcaCodeComparator
import com.draririo.measurementofmuaccuracy.util.PcaCodeManager
import com.draririo.measurementofmuaccuracy.util.WeatherData

/**
 * Weather and city state shared by the temperature screens.
 */
open class PublicVm(app: Application) : MYBaseViewModel(app) {

    val appContext: Application get() = getApplication()

    /** The city whose weather is shown. */
    val pcaCode = MutableLiveData<PcaCode>()

    /** The first hour of the forecast; its maxTemp holds the lowest temperature of the hours. */
    val hourData = MutableLiveData<Hour24>()

    /** Live weather (humidity) of the city. */
    val weatherData = MutableLiveData<Live>()

    val airQualityData = MutableLiveData<Air>()

    /** The saved cities. */
    val cityListData = MutableLiveData<MutableList<PcaCode>>()

    /** The city at the current location, null when unknown. */
    val locationPca = MutableLiveData<PcaCode?>()

    /**
     * Loads the hourly forecast, live weather and air quality of [pcaCode] (of
     * WeatherData.currentCity when none is set).
     */
    fun loadData() {
        val city = pcaCode.value
        // Read now, before the background work starts, so the results are matched to the city that
        // was current at the call.
        val target = city ?: WeatherData.currentCity
        execute {
            // With no city set, the default fetcher is used instead of one given
            // WeatherData.currentCity.
            val hours = if (city != null) HourForecastFetcher.fetch(city) else DefaultHourForecastFetcher.fetch()
            // A city without a code throws here, before either request is made.
            val code = target.code!!
            Triple(hours, WeatherData.weatherApi.listLive(code).firstOrNull(), WeatherData.weatherApi.air(code))
        }.onSuccess { (hours, live, air) ->
            MinTempCalculator.calculate(target, hours)
            // An empty forecast sets null.
            hourData.value = hours.firstOrNull()
            // No live entry sets null.
            weatherData.value = live
            airQualityData.value = air
        }.onError {
            // Failures are only logged; the LiveData keep their previous values.
            Log.w("PublicVm", "loading the weather failed", it)
        }
    }

    /**
     * Puts the saved cities, sorted, into [cityListData]; with none saved, Beijing as the local city.
     */
    fun loadCityList() {
        // sortedWith returns a new list, so PcaCodeManager's own list is not reordered.
        val cities = PcaCodeManager.pcaCodes.sortedWith(PcaCodeComparator()).toMutableList()
        // The fallback exists only in the published list; it is not saved to PcaCodeManager.
        if (cities.isEmpty()) cities.add(PcaCode("110000", "北京", isLocal = true))
        cityListData.value = cities
    }
}
