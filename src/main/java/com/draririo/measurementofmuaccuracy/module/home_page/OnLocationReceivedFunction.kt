/*
 * Takes a received location, writes its city to the view model's city value, then calls the
 * fragment's moveToLocation with true.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import com.draririo.measurementofmuaccuracy.data.bean.Location

class OnLocationReceivedFunction(
    private val fragment: HomePageFragment
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        fragment.viewModel.city.value = location.city
        fragment.moveToLocation(location, true)
    }
}
