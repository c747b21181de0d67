/*
 * Each call builds a new antialiased fill Paint whose color is view.fillColor as read at that
 * moment, so Paints made earlier keep their old color.
 */
package com.draririo.measurementofmuaccuracy.module.widget

import android.graphics.Paint

class FillPaintFactory(private val view: LevelMeasureView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint()
            .apply {
                style = Paint.Style.FILL
                color = view.fillColor
                isAntiAlias = true
            }
    }
}
