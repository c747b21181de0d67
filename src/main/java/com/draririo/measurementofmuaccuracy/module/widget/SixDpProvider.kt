/*
 * Supplies DimensionUtil.dpToPx for 6dp as a Float, recomputed from the context every time it is
 * called.
 */
package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import dimension.DimensionUtil

class SixDpProvider(private val context: Context): ()->Float{
    override fun invoke(): Float {
        return DimensionUtil.dpToPx(6,context).toFloat()
    }
}
