/*
 * Returns the 1dp pixel value from DimensionUtil.dpToPx as a Float; nothing is cached between
 * calls.
 */
package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import dimension.DimensionUtil

class OneDpValueProvider(private val context: Context): ()->Float{
    override fun invoke(): Float {
        return DimensionUtil.dpToPx(1,context).toFloat()
    }
}
