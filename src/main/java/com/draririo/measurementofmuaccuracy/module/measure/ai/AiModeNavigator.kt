/*
 * Opens the measurement screen for the mode in the AiFragment's view model: 1 opens distance, 2
 * height and 3 the area photo screen. Because the mode is read on each invoke, the latest
 * selectMode result decides the target.
 */
package com.draririo.measurementofmuaccuracy.module.measure.ai

import com.ahzy.base.util.FragmentStarter
import com.draririo.measurementofmuaccuracy.module.measure.area.take.AreaTakePhotoFragment
import com.draririo.measurementofmuaccuracy.module.measure.distance.DistanceMeasureFragment
import com.draririo.measurementofmuaccuracy.module.measure.height.HeightMeasureFragment

class AiModeNavigator(val fragment: AiFragment) : () -> Unit {
    override fun invoke() {
        // A null or any other value matches no branch, so nothing starts.
        when(fragment.getViewModel().mode.value) {
            1 -> {
                // Each branch passes the host fragment and the target fragment class to FragmentStarter.start.
                FragmentStarter.start(FragmentStarter(fragment), DistanceMeasureFragment::class.java)
            }
            2 -> {
                FragmentStarter.start(FragmentStarter(fragment), HeightMeasureFragment::class.java)
            }
            3 -> {
                FragmentStarter.start(FragmentStarter(fragment), AreaTakePhotoFragment::class.java)
            }
        }
    }

}
