package com.draririo.measurementofmuaccuracy.module.home_page

import android.graphics.BitmapFactory
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.draririo.measurementofmuaccuracy.R

//地图点击监听事件
class MapClickListener(private val fragment: HomePageFragment) : AMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) {
        with(fragment) {
            if (viewModel.measureMode.value == 3) {
                // Only mode 3 takes taps, and each tap appends one point, so latLngList,
                // markerList and polylineList grow together.
                viewModel.latLngList.add(latLng)
                val markerOption =
                    MarkerOptions().position(latLng).icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(requireContext().resources, R.drawable.marker)
                        )
                    )
                // addMarker is asserted non-null; a null marker would throw here after the point
                // was already added.
                viewModel.markerList.add(map.addMarker(markerOption)!!)

                // The polyline is rebuilt from every point so far, and the earlier ones stay on
                // the map.
                val polyline = map.addPolyline(
                    PolylineOptions().addAll(viewModel.latLngList).width(10f).color(Color.parseColor("#55A668"))
                )
                viewModel.polylineList.add(polyline)
            }
        }
    }
}
