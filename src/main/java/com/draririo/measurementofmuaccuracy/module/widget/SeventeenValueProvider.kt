package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import dimension.DimensionUtil

/**
 * Declared as returning Any; called on this class it gives the 17dp pixel value as an Int.
 */
class SeventeenValueProvider(private val context: Context):() -> Any {
    override fun invoke() = DimensionUtil.dpToPx(17,context)
}
