/*
 * Serves as the lazy initializer for the fragment's locationHelper, returning
 * LocationViewModel.locationHelper on first access.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.add_city

import com.draririo.measurementofmuaccuracy.util.LocationViewModel

object LocationHelperSupplier : () -> LocationViewModel {
    override fun invoke(): LocationViewModel {
        return LocationViewModel.locationHelper
    }
}
