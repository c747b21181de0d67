/*
 * Draws a circular gauge in onDraw: a square box centred in the view, a background track, a
 * gradient arc whose sweep grows with the clamped temperature, and the clamped value as centred
 * text. The public properties are read only when drawing.
 */
package com.draririo.measurementofmuaccuracy.module.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * Temperature gauge: a grey 270° track with an arc for [temperature] on a 0..50 scale, shaded from
 * [startColor] to [endColor], and the value in the centre.
 */
class TemperatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Values outside 0..50 are clamped for both the arc and the text: -5 draws an empty arc and
     * shows 0°.
     */
    var temperature: Int = 0
    /**
     * Parsed with Color.parseColor on every draw, so the string must be a colour it accepts or
     * drawing throws.
     */
    var startColor: String = "#55A668"
    var endColor: String = "#55A668"

    private val density = resources.displayMetrics.density
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 12 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textAlign = Paint.Align.CENTER
        textSize = 28 * density
    }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the rect's edge, so insetting by a full stroke width keeps the
        // thick arc inside the view. With a 24 px stroke in a 300×200 view, size is 152 and the
        // rect starts at 74, 24.
        val inset = arcPaint.strokeWidth
        val size = minOf(width, height) - 2 * inset
        if (size <= 0) return
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        rect.set(left, top, left + size, top + size)

        // Clears the gradient left from the last draw so that the track uses its plain colour.
        arcPaint.shader = null
        arcPaint.color = Color.parseColor("#F1F5F8")
        // Starting at 135° and sweeping 270° leaves a 90° gap centred at the bottom.
        canvas.drawArc(rect, 135f, 270f, false, arcPaint)

        val value = temperature.coerceIn(0, 50)
        arcPaint.shader = LinearGradient(
            rect.left, 0f, rect.right, 0f,
            Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP
        )
        // The sweep is proportional: 25 gives 135° and 50 gives the full 270°.
        canvas.drawArc(rect, 135f, 270f * value / 50f, false, arcPaint)

        // Subtracting half of ascent plus descent centres the glyphs vertically on the rect's
        // centre.
        canvas.drawText("$value°", rect.centerX(), rect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}
