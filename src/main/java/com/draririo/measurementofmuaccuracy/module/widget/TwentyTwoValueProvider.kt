package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import dimension.DimensionUtil

/**
 * Declared as returning Any, so callers must cast the 22dp pixel value before doing arithmetic.
 */
class TwentyTwoValueProvider(private val context: Context): ()->Any{
    override fun invoke() = DimensionUtil.dpToPx(22,context)
}
