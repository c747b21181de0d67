/*
 * Holds the measuring screen's shared state: the map objects drawn so far, the collected points,
 * the tracking and measurement states, the city and the picked photos. HomePageFragment reads all
 * of these and clears them. The class also wraps the location permission request. It offers two
 * distance helpers: one sums an open path in metres, and the other turns metres into a labelled
 * string.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.Manifest
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline
import com.ahzy.permission.PermissionDialogHolder
import com.draririo.measurementofmuaccuracy.module.base.MYBaseViewModel

class HomePageViewModel(
    app: Application
) : MYBaseViewModel(app) {

    /** 城市  */
    val city = MutableLiveData("北京市")

    /**
     * Starts with one empty entry, which resetMeasure restores.
     */
    val labels = mutableListOf<String>("")

    /** 顶点  */
    val vertices = arrayListOf<Marker>()

    val overlays: ArrayList<Polyline> = arrayListOf()

    /** 多边形覆盖物  */
    val polygons = arrayListOf<Polygon>()

    val markers: ArrayList<Marker> = arrayListOf()

    /** 点坐标集合  */
    val linePoints: ArrayList<LatLng> = arrayListOf()

    /**
     * -1 is both the start value and the reset value; the fragment treats 2 and 3 specially when
     * finishing a measurement.
     */
    val measureState = MutableLiveData(-1)

    val trackingState = MutableLiveData(-1)

    val isSatelliteMap = MutableLiveData(false)

    /** Location callbacks received while tracking; the first two only move the camera. */
    val locationCount = MutableLiveData(0)

    /** Picked photo paths; the empty entry is the add-photo item. */
    val photoList = arrayListOf("")

    /**
     * Asks for both fine and coarse location. EmptyUnitAction and FalseAction fill two callback
     * slots, and the caller's action goes last inside an ActionWrapper.
     */
    fun requestLocationPermission(activity: FragmentActivity, action: () -> Unit) {
        PermissionDialogHolder.requestPermissionWithCustomByView(
            activity, listOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            ), EmptyUnitAction, FalseAction, ActionWrapper(action)
        )
    }

    /**
     * Input is in metres. Values below 1000 stay in metres, below 1,000,000 become kilometres
     * (1500 gives "1.50千米"), and anything larger is shown in 万公里 (10,000 km each).
     */
    fun formatDistance(totalDistance: Float): String {
        val titles = listOf(
            "米",
            "千米",
            "万公里"
        )

        val bounds = listOf(
            1000.0,        // 米的上限
            1_000_000.0,    // 千米上限
        )

        // The first bound the distance falls below picks the unit. 250 gives "250.00米", while
        // 2,000,000 passes both bounds and reaches the final return as 2,000,000 / 10,000,000 =
        // "0.20万公里".
        for ((index, bound) in bounds.withIndex()) {
            if (totalDistance < bound) {
                return when(index) {
                    0 -> "%.2f".format(totalDistance) + titles[0]
                    1 -> "%.2f".format(totalDistance / 1_000.0) + titles[1]
                    else -> "%.2f".format(totalDistance / 10_000_000.0) + titles[2]
                }
            }
        }
        return "%.2f".format(totalDistance / 10_000_000.0) + titles[2]
    }

    fun calculateTotalLength(list: List<LatLng>): Float {
        var totalLength = 0f
        // Empty and one-point lists have no segment and give 0.
        if (list.size <= 1) {
            return totalLength
        }
        // Adds the distance of each consecutive pair: three points A, B, C give AB + BC, with no
        // segment back to A.
        list.forEachIndexed { index, _ ->
            if (index < list.size - 1) {
                val distance = AMapUtils.calculateLineDistance(list[index], list[index + 1])
                totalLength += distance
            }
        }
        return totalLength
    }
}
