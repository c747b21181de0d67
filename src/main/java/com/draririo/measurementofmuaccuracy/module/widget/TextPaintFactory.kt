/*
 * Each call builds a new white, antialiased text Paint sized by DimensionUtil.spToPx for 10sp.
 */
package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import dimension.DimensionUtil

class TextPaintFactory(private val context: Context) : () -> Paint {
    override fun invoke(): Paint {
        return Paint()
            .apply {
                color = Color.WHITE
                isAntiAlias = true
                textSize = DimensionUtil.spToPx(10,context)
                // Centre alignment makes the x passed to drawText the middle of the text rather
                // than its left edge.
                textAlign = Paint.Align.CENTER
            }
    }
}
