/*
 * Turns a tap on the map into a new outline vertex. The tap becomes a point in linePoints, a
 * marker in vertices and a redrawn polyline in overlays.
 */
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
            if (viewModel.measureState.value == 3) {
                // Only mode 3 takes taps, and each tap appends one point, so linePoints,
                // vertices and overlays grow together.
                viewModel.linePoints.add(latLng)
                // The marker bitmap is decoded from R.drawable.marker again on every tap.
                val markerOption =
                    MarkerOptions().position(latLng).icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(requireContext().resources, R.drawable.marker)
                        )
                    )
                // The first marker stored here is vertices[0], which MarkerClickPolygonListener
                // compares against to close the outline.
                viewModel.vertices.add(map.addMarker(markerOption)!!)

                // After taps A then B, overlays holds a one-point line and then a line A-B, one
                // entry per tap.
                viewModel.overlays.add(map.addPolyline(
                    PolylineOptions().addAll(viewModel.linePoints).width(10f).color(Color.parseColor("#55A668"))
                ))
            }
        }
    }
}
