package com.draririo.measurementofmuaccuracy.module.home_page

import android.graphics.Color
import android.location.Location
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions

class LocationTrackListener(private val fragment: HomePageFragment) : AMap.OnMyLocationChangeListener {
    override fun onMyLocationChange(location: Location) {
        with(fragment) {
            // Modes 0 and 1 follow the device location; other modes ignore these callbacks.
            if (viewModel.measureState.value == 0 || viewModel.measureState.value == 1) {
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(location.latitude, location.longitude), 16f
                    )
                )
                // The first two callbacks only move the camera; from the third on each fix is
                // appended, e.g. count 3 adds the first point.
                viewModel.locationCount.value = viewModel.locationCount.value!! + 1
                if (viewModel.locationCount.value!! > 2) { //跳过前两次定位回调
                    viewModel.linePoints.add(LatLng(location.latitude, location.longitude))
                    // A new polyline is drawn over the whole list on every fix and each one is
                    // kept in overlays, so clearing the track means removing every entry.
                    viewModel.overlays.add(map.addPolyline(
                        PolylineOptions().addAll(viewModel.linePoints).width(10f).color(Color.parseColor("#55A668"))
                    ))
                }
            }
        }
    }
}
