/*
 * Starts a location request on a single lazily created client and registers a fresh listener with
 * its own flag on each call.
 */
package com.draririo.measurementofmuaccuracy.util

import com.amap.api.location.AMapLocationClient
import com.draririo.measurementofmuaccuracy.MyApplication
import com.draririo.measurementofmuaccuracy.data.bean.Location
import kotlin.jvm.internal.Ref

object LocationHelper {
    /**
     * Created on first use from the application instance and reused for every request.
     */
    val client by lazy {
        AMapLocationClient(MyApplication.instance)
    }

    fun requestLocation(callback: (Location) -> Unit) {
        // A new flag per call lets each request deliver its own first fix.
        val hasLocation = Ref.BooleanRef()
        val locationClient = client
        locationClient.setLocationListener(LocationChangeListener(hasLocation, callback))
        locationClient.startLocation()
    }
}
