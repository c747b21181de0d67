/*
 * Shows a toast saying location is being fetched, then asks LocationHelper for a location, which
 * is handled by OnLocationReceivedFunction.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import com.draririo.measurementofmuaccuracy.util.LocationHelper
import toast.MessageToaster

class RequestLocationAction(
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        MessageToaster.show(
            fragment, "正在获取位置信息..."
        )
        LocationHelper.requestLocation(OnLocationReceivedFunction(fragment))
    }
}
