package com.draririo.measurementofmuaccuracy.module.measure.area

import android.graphics.Bitmap

/** The photo just taken for the area tool, handed from the taking screen to the measuring one. */
object AreaPhoto {
    /**
     * Null until a photo is taken, and also when the preview had no frame.
     */
    var bitmap: Bitmap? = null

    /** The camera's angle from straight down when the photo was taken, degrees. */
    var tilt: Double? = null
}
