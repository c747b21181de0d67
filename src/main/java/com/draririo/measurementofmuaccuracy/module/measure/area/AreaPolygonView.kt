/*
 * Keeps the tapped corners in view pixels; each tap or undo notifies onPointsChanged and redraws.
 * onDraw fills and outlines the closed polygon from three corners on and draws a single line for
 * two. It then paints the first side in the reference colour over it and puts a dot on every
 * corner. sideLength, pixelArea and pixelPerimeter measure the same points in pixels for the
 * caller to scale.
 */
package com.draririo.measurementofmuaccuracy.module.measure.area

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.draririo.measurementofmuaccuracy.module.measure.MeasureMath
import com.draririo.measurementofmuaccuracy.module.widget.OneDpProvider
import com.draririo.measurementofmuaccuracy.module.widget.SixDpProvider
import kotlin.math.hypot

/** The outline of the area on the photo: each tap adds a corner; the first side is the reference. */
class AreaPolygonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Corners in tap order; the order defines the sides, so crossing sides distort the shoelace
     * area.
     */
    val points = mutableListOf<PointF>()

    var onPointsChanged: (() -> Unit)? = null

    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FFEB3B")
        strokeWidth = OneDpProvider(context)() * 2
        isAntiAlias = true
    }
    private val referencePaint = Paint(linePaint).apply { color = Color.parseColor("#F44336") }
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#4055A668")
    }
    private val pointPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        isAntiAlias = true
    }
    private val pointRadius = SixDpProvider(context)()

    fun addPoint(x: Float, y: Float) {
        points.add(PointF(x, y))
        changed()
    }

    fun undo() {
        // Undo on an empty list still notifies and redraws.
        if (points.isNotEmpty()) points.removeAt(points.size - 1)
        changed()
    }

    private fun changed() {
        onPointsChanged?.invoke()
        invalidate()
    }

    /** Length in pixels of side [i] (from corner i to the next one). */
    fun sideLength(i: Int): Double {
        if (points.size < 2) return 0.0
        // Indices wrap, so the last side closes the polygon: with 4 corners, sideLength(3) joins
        // points[3] and points[0].
        val a = points[i % points.size]
        val b = points[(i + 1) % points.size]
        return hypot((b.x - a.x).toDouble(), (b.y - a.y).toDouble())
    }

    fun pixelArea(): Double = MeasureMath.polygonArea(points.map { it.x }, points.map { it.y })

    /**
     * Below three corners there is no closed outline, so the perimeter is 0; otherwise it includes
     * the closing side.
     */
    fun pixelPerimeter(): Double = if (points.size < 3) 0.0 else points.indices.sumOf { sideLength(it) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points.size >= 3) {
            val path = Path()
            path.moveTo(points[0].x, points[0].y)
            for (i in 1 until points.size) path.lineTo(points[i].x, points[i].y)
            path.close()
            canvas.drawPath(path, fillPaint)
            canvas.drawPath(path, linePaint)
        } else if (points.size == 2) {
            canvas.drawLine(points[0].x, points[0].y, points[1].x, points[1].y, linePaint)
        }
        // Drawn after the outline so the reference side stays visible in its own colour.
        if (points.size >= 2) {
            canvas.drawLine(points[0].x, points[0].y, points[1].x, points[1].y, referencePaint)
        }
        points.forEach { canvas.drawCircle(it.x, it.y, pointRadius, pointPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Claiming ACTION_DOWN is needed to receive the later ACTION_UP; the corner goes where the
        // finger lifts, even after a drag.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) return true
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            addPoint(event.x, event.y)
            performClick()
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
