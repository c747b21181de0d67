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
            // vertices would throw on index 0.
            if (viewModel.measureState.value == 3 && marker.id == viewModel.vertices[0].id) {
                val polygonOption = PolygonOptions().addAll(viewModel.linePoints)
                polygonOption.strokeColor(Color.parseColor("#55A668"))
                polygonOption.fillColor(Color.parseColor("#2A55A668"))
                viewModel.polygons.add(map.addPolygon(polygonOption))
                viewModel.markers.add(viewModel.vertices.last())
            }
            // Always returns true, consuming every marker tap whatever the mode.
            return true
        }
    }
}
