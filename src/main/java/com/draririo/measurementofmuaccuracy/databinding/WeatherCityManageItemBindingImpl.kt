package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for weather_city_manage_item: the root view only, nothing bound. */
class WeatherCityManageItemBindingImpl(bindingComponent: DataBindingComponent?, root: View) : WeatherCityManageItemBinding(bindingComponent, root)
