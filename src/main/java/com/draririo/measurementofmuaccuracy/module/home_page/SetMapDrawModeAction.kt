/*
 * Sets the measure state to the given mode, then sets the map's click and marker-click listeners,
 * both bound to this fragment.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

class SetMapDrawModeAction(
    private val fragment: HomePageFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.measureState.value = mode
        fragment.map.setOnMapClickListener(MapClickListener(fragment))
        fragment.map.setOnMarkerClickListener(MarkerClickPolygonListener(fragment))
    }
}
