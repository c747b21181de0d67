package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import dimension.DimensionUtil

/**
 * Declared as returning Any; called on this class it gives the 50dp pixel value as an Int.
 */
class FiftyValueProvider(private val context: Context): ()->Any {
    override fun invoke() = DimensionUtil.dpToPx(50,context)
}
