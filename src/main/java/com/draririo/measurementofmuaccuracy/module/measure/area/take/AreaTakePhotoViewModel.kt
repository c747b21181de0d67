package com.draririo.measurementofmuaccuracy.module.measure.area.take

import android.app.Application
import com.draririo.measurementofmuaccuracy.module.base.MYBaseViewModel

/**
 * Holds the latest tilt between sensor readings and the take button.
 */
class AreaTakePhotoViewModel(app: Application) : MYBaseViewModel(app) {

    /** The camera's angle from straight down at the latest sensor reading, degrees. */
    var tilt: Double? = null
}
