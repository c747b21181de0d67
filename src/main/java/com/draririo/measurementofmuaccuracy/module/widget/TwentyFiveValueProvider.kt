package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import dimension.DimensionUtil

/**
 * Declared as returning Any, so callers must cast the 25dp pixel value before doing arithmetic.
 */
class TwentyFiveValueProvider(private val context: Context): ()->Any {
    override fun invoke() = DimensionUtil.dpToPx(25,context)
}
