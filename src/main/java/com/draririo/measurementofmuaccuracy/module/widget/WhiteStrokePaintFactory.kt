/*
 * Each call builds a new opaque-white, antialiased outline Paint whose width is
 * DimensionUtil.dpToPx for 5dp.
 */
package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import dimension.DimensionUtil

class WhiteStrokePaintFactory(private val context: Context) : () -> Paint {
    override fun invoke(): Paint {
        return Paint()
            .apply {
                color = Color.parseColor("#FFFFFF")
                style = Paint.Style.STROKE
                isAntiAlias = true
                // A stroke is centred on the drawn path, so half of this width lies outside the
                // shape's edge.
                strokeWidth = DimensionUtil.dpToPx(5, context).toFloat()
            }
    }
}
