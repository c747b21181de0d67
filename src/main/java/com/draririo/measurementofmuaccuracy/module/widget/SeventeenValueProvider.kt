package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import dimension.DimensionUtil

/**
 * Declared as returning Any, so callers must cast the 17dp pixel value before doing arithmetic.
 */
class SeventeenValueProvider(private val context: Context):() -> Any {
    override fun invoke() = DimensionUtil.dpToPx(17,context)
}
