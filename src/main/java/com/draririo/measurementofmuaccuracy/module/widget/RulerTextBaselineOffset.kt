/*
 * Reads view.textPaint at call time, where font metrics top is negative and bottom positive; with
 * top -10 and bottom 4 the result is 14/2 - 4 = 3.
 */
package com.draririo.measurementofmuaccuracy.module.widget

// 文字垂直居中时的基线偏移
class RulerTextBaselineOffset(private val view: RulerView) : () -> Float {
    override fun invoke(): Float {
        return view.textPaint.fontMetrics
            .run { (bottom - top) / 2 - bottom }
    }
}
