package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The angle pointer over the camera view: a reference line along the screen's vertical axis and a
 * plumb line that keeps pointing down; the arc between them is the [angle] in degrees.
 */
class AngleMeasurePointer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var angle = 0f
        set(value) {
            field = value
            // Every new angle redraws the pointer.
            invalidate()
        }

    private val referencePaint = WhiteStrokePaintFactory(context)().apply { strokeWidth = OneDpProvider(context)() }
    private val pointerPaint = WhiteStrokePaintFactory(context)().apply {
        color = Color.parseColor("#FFEB3B")
        strokeWidth = SixDpProvider(context)() / 2
    }
    /**
     * A copy of the pointer paint, so it keeps the colour and width; only the alpha is lowered.
     */
    private val arcPaint = Paint(pointerPaint).apply { alpha = 160 }
    private val arcRect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // 0.9 keeps both ends of the reference line inside the view.
        val length = min(cx, cy) * 0.9f
        canvas.drawLine(cx, cy - length, cx, cy + length, referencePaint)
        // the screen's "down" is 90 degrees in canvas angles; the plumb line is turned by the angle
        val pointerDegrees = 90f + angle
        val radians = Math.toRadians(pointerDegrees.toDouble())
        canvas.drawLine(cx, cy, cx + (length * cos(radians)).toFloat(), cy + (length * sin(radians)).toFloat(), pointerPaint)
        val arcRadius = length / 3
        arcRect.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius)
        // The arc starts at the screen's down and sweeps the same angle the plumb line is turned
        // by, so it ends on that line. An angle of 0 draws no arc.
        canvas.drawArc(arcRect, 90f, angle, false, arcPaint)
    }
}
