/*
 * Handles a location result by updating the city, moving the map there and adding the point as a
 * marker plus a track segment. It appends to linePoints, vertices and overlays in the same way a
 * map tap does.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.graphics.BitmapFactory
import android.graphics.Color
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.data.bean.Location

class LocationResultLambda(private val fragment: HomePageFragment) : Function1<Location, Unit> {
    override fun invoke(location: Location) {
        with(fragment) {
            viewModel.city.value = location.city
            moveToLocation(location, true)
            // A result without latitude or longitude throws here, before anything is added.
            val point = LatLng(location.latitude!!, location.longitude!!)
            viewModel.linePoints.add(point)
            val markerOption = MarkerOptions().position(point).icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(requireContext().resources, R.drawable.marker)
                )
            )
            viewModel.vertices.add(map.addMarker(markerOption)!!)

            // Each call adds one more polyline through every point so far. The earlier polylines
            // remain in overlays and on the map.
            viewModel.overlays.add(map.addPolyline(
                PolylineOptions().addAll(viewModel.linePoints).width(10f).color(Color.parseColor("#55A668"))
            ))
        }
    }
}
