package com.draririo.measurementofmuaccuracy.module.home_page

import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.PolygonOptions

//添加多边形
class MarkerClickPolygonListener(private val fragment: HomePageFragment) : AMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        with(fragment) {
            // The outline closes only when the first marker is tapped in mode 3; an empty
            // markerList would throw on index 0.
            if (viewModel.measureMode.value == 3 && marker.id == viewModel.markerList[0].id) {
                val polygonOption = PolygonOptions().addAll(viewModel.latLngList)
                polygonOption.strokeColor(Color.parseColor("#55A668"))
                polygonOption.fillColor(Color.parseColor("#2A55A668"))
                viewModel.polygonList.add(map.addPolygon(polygonOption))
                viewModel.lastMarkerList.add(viewModel.markerList.last())
            }
            // Always returns true, consuming every marker tap whatever the mode.
            return true
        }
    }
}
