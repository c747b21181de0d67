/*
 * Opens the address search screen for the current city. A null city value throws before opening.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import com.draririo.measurementofmuaccuracy.module.home_page.search_address.SearchAddressListFragment

class OpenSearchAddressLambda(private val fragment: HomePageFragment) : Function0<Unit> {
    override fun invoke() {
        SearchAddressListFragment.start(fragment, fragment.viewModel.city.value!!)
    }
}
