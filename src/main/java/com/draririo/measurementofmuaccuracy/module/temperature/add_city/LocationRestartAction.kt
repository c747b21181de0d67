package com.draririo.measurementofmuaccuracy.module.temperature.add_city

import com.draririo.measurementofmuaccuracy.util.LocationViewModel

/**
 * Restarts the location client: stops it, then starts it again.
 */
class LocationRestartAction(private val fragment: AddCityFragment) : () -> Unit {
    override fun invoke() {
        val locationViewModel: LocationViewModel = fragment.locationHelper
        // Stopping before starting makes this a restart. Both calls do nothing when no location
        // client exists.
        locationViewModel.locationClient?.stopLocation()
        locationViewModel.locationClient?.startLocation()
    }
}
