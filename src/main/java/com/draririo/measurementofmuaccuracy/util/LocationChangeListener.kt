/*
 * Turns the first successful location fix into a Location, hands it to the callback, then sets the
 * shared flag and stops the shared location client. The BooleanRef comes from whoever creates the
 * listener, so once it is set, every later fix that reaches this listener is ignored. The district
 * is passed on as area.
 */
package com.draririo.measurementofmuaccuracy.util

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.draririo.measurementofmuaccuracy.data.bean.Location
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

class LocationChangeListener(
    val hasLocation: Ref.BooleanRef,
    private val listener: (Location) -> Unit
) : AMapLocationListener {
    override fun onLocationChanged(loc: AMapLocation?) {
        // Null fixes, fixes with an error code and any fix after the flag is set are all skipped.
        if (loc != null && !hasLocation.element && loc.errorCode == AMapLocation.LOCATION_SUCCESS) {
            loc.locationType
            loc.latitude
            loc.longitude
            loc.accuracy

            //定位时间
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            df.format(Date(loc.time))

            loc.country
            loc.address
            loc.province
            loc.district

            listener(
                Location(
                    latitude = loc.latitude,
                    longitude = loc.longitude,
                    address = loc.address,
                    country = loc.country,
                    province = loc.province,
                    city = loc.city,
                    area = loc.district,
                )
            )
            // The flag is set after the callback runs, so the callback sees exactly one fix per
            // flag.
            hasLocation.element = true
            // Stops LocationHelper's shared client, which is the client this listener is
            // registered on when it is created through requestLocation.
            LocationHelper.client.stopLocation()
        }
    }
}
