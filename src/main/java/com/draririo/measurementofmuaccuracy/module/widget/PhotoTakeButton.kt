/*
 * Draws a ring and an inner disc, and redraws when the pressed state changes, so the disc shrinks
 * while the button is held.
 */
package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The round shutter button: a white ring around a white disc that shrinks while pressed.
 */
class PhotoTakeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val ringPaint = WhiteStrokePaintFactory(context)()
    private val discPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        isAntiAlias = true
    }
    private val gap = EightDpProvider(context)()

    init {
        // Makes the view clickable so that touches set its pressed state even without a click
        // listener.
        isClickable = true
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // isPressed changes through the drawable state, so redrawing here is what makes the disc
        // shrink and grow back.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Half the stroke width is taken off so the ring's stroke stays inside the view.
        val outer = min(cx, cy) - ringPaint.strokeWidth / 2
        if (outer <= 0f) return
        canvas.drawCircle(cx, cy, outer, ringPaint)
        // Pressing takes off another half gap. With outer at 100 px and a gap of 16 px, the disc
        // radius is 84 normally and 76 while pressed. A radius of zero or less draws no disc.
        val inner = outer - gap - if (isPressed) gap / 2 else 0f
        if (inner > 0f) canvas.drawCircle(cx, cy, inner, discPaint)
    }
}
