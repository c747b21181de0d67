/*
 * Adds the mode selector, which starts at 1 (temperature), and the humidity and pollutant texts
 * that the temperature fragment writes. The weather, hour, air-quality and city data that the
 * fragment reads are inherited.
 */
package com.draririo.measurementofmuaccuracy.module.temperature

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.draririo.measurementofmuaccuracy.module.base.PublicVm

/**
 *温度
 */
class TemperatureViewModel(app: Application) : PublicVm(app) {
    val mode = MutableLiveData(1)

    val humidityText = MutableLiveData<String>()
    val pm25Text = MutableLiveData<String>()
    val pm10Text = MutableLiveData<String>()
    val so2Text = MutableLiveData<String>()
    val no2Text = MutableLiveData<String>()
    val co2Text = MutableLiveData<String>()
    val o3Text = MutableLiveData<String>()
}
