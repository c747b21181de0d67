/*
 * Shows a toast that location is being fetched, then requests a fix whose result
 * LocationResultLambda handles.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import com.draririo.measurementofmuaccuracy.util.LocationHelper
import toast.MessageToaster

//开始定位
class RequestLocationLambda(private val fragment: HomePageFragment) : Function0<Unit> {
    override fun invoke() {
        MessageToaster.show(fragment, "正在获取位置信息...")
        LocationHelper.requestLocation(LocationResultLambda(fragment))
    }
}
