/*
 * Draws a ring with a cross and a target circle, then a bubble offset from the centre in
 * proportion to the stored tilts. setTilt stores both tilts, picks fillColor from isLevel and
 * redraws.
 */
package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.min

/**
 * A bubble level: the bubble moves towards the higher side by the tilt about each axis and turns
 * green when both tilts are within [levelTolerance] degrees.
 */
class LevelMeasureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var fillColor: Int = Color.parseColor("#FF9800")
        private set

    /** Tilt about the phone's long axis (left/right), degrees. */
    var tiltX = 0f
        private set

    /** Tilt about the phone's short axis (top/bottom), degrees. */
    var tiltY = 0f
        private set

    /**
     * The bound is inclusive: tilts of exactly 1° on both axes still count as level.
     */
    private val levelTolerance = 1f
    /**
     * The tilt at which the bubble reaches the ring; larger tilts are clamped.
     */
    private val fullScaleDegrees = 30f
    private val ringPaint = WhiteStrokePaintFactory(context)()
    private val crossPaint = WhiteStrokePaintFactory(context)().apply { strokeWidth = OneDpProvider(context)() }
    private val fillPaint = FillPaintFactory(this)
    private val bubbleRadius = TwentyFiveValueProvider(context)().toFloat()
    private val targetGap = SixDpProvider(context)()
    private val edgeGap = EightDpProvider(context)()

    fun setTilt(x: Float, y: Float) {
        tiltX = x
        tiltY = y
        fillColor = if (isLevel()) Color.parseColor("#4CAF50") else Color.parseColor("#FF9800")
        invalidate()
    }

    /**
     * Reads the stored tilts, so before the first setTilt both are 0 and this returns true.
     */
    fun isLevel() = abs(tiltX) <= levelTolerance && abs(tiltY) <= levelTolerance

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(cx, cy) - edgeGap
        if (radius <= 0f) return
        canvas.drawCircle(cx, cy, radius, ringPaint)
        canvas.drawLine(cx - radius, cy, cx + radius, cy, crossPaint)
        canvas.drawLine(cx, cy - radius, cx, cy + radius, crossPaint)
        canvas.drawCircle(cx, cy, bubbleRadius + targetGap, crossPaint)
        // The bubble's centre can move at most radius − bubbleRadius, so at full scale its edge
        // touches the ring.
        val travel = radius - bubbleRadius
        // A 15° tilt moves the bubble half the travel; a 45° tilt is clamped to the full travel.
        val dx = (tiltX / fullScaleDegrees).coerceIn(-1f, 1f) * travel
        // Negated because canvas y grows downwards: a positive tiltY moves the bubble up.
        val dy = -(tiltY / fullScaleDegrees).coerceIn(-1f, 1f) * travel
        canvas.drawCircle(cx + dx, cy + dy, bubbleRadius, fillPaint())
    }
}
