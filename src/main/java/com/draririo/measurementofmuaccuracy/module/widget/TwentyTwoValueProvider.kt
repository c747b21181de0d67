package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import dimension.DimensionUtil

/**
 * Declared as returning Any; called on this class it gives the 22dp pixel value as an Int.
 */
class TwentyTwoValueProvider(private val context: Context): ()->Any{
    override fun invoke() = DimensionUtil.dpToPx(22,context)
}
