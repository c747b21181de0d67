/*
 * Supplies DimensionUtil.dpToPx for 10dp as a Float, recomputed from the context every time it is
 * called.
 */
package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import dimension.DimensionUtil

class TenDpProvider(private val context: Context): ()->Float{
    override fun invoke(): Float {
        return DimensionUtil.dpToPx(10,context).toFloat()
    }
}
