package com.draririo.measurementofmuaccuracy.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A ruler along the left edge: one tick per millimetre at the screen's density, longer ticks at
 * 5 mm and 10 mm, centimetre numbers, and a line the user drags to read a length from the top.
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    val textPaint: Paint = TextPaintFactory(context)()

    private val tickPaint = WhiteStrokePaintFactory(context)().apply { strokeWidth = OneDpProvider(context)() }
    private val markPaint = WhiteStrokePaintFactory(context)().apply { strokeWidth = OneDpValueProvider(context)() * 2 }
    private val pixelsPerMm = PixelsPerMmProvider()
    private val mmTick = SixteenValueProvider(context)().toFloat()
    private val halfCmTick = TwentyTwoValueProvider(context)().toFloat()
    private val cmTick = TwentyFiveValueProvider(context)().toFloat()
    private val labelGap = TenDpProvider(context)()
    private val readingGap = FiftyValueProvider(context)().toFloat()
    private val baselineOffset = RulerTextBaselineOffset(this)

    /** Position of the reading line, in pixels from the top. */
    var markY = 0f
        /**
         * 0 means no reading line is drawn; see onDraw.
         */
        private set

    /** Called with the length in millimetres whenever the reading line moves. */
    var onLengthChanged: ((Float) -> Unit)? = null

    /** The length in millimetres from the top edge to the reading line. */
    val lengthMm: Float get() = markY / pixelsPerMm

    /**
     * The callback gets lengthMm recomputed from markY, not the argument itself.
     */
    fun setLengthMm(mm: Float) {
        markY = mm * pixelsPerMm
        onLengthChanged?.invoke(lengthMm)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Whole millimetres that fit, counted inclusively from 0, so there is a tick at the top
        // edge. 1000 px at 10 px/mm gives 101 ticks.
        val mmCount = (height / pixelsPerMm).toInt()
        for (mm in 0..mmCount) {
            val y = mm * pixelsPerMm
            val length = when {
                // The 10 mm case must come first, since every multiple of 10 is also a multiple of
                // 5.
                mm % 10 == 0 -> cmTick
                mm % 5 == 0 -> halfCmTick
                else -> mmTick
            }
            canvas.drawLine(0f, y, length, y, tickPaint)
            // No label is drawn for 0 at the top edge.
            if (mm % 10 == 0 && mm > 0) {
                canvas.drawText((mm / 10).toString(), cmTick + labelGap, y + baselineOffset(), textPaint)
            }
        }
        // A line dragged right to the top edge reads 0 mm and is hidden.
        if (markY > 0f) {
            canvas.drawLine(0f, markY, width.toFloat(), markY, markPaint)
            // String.format uses the default locale, so the decimal separator follows the device.
            canvas.drawText(String.format("%.1f mm", lengthMm), width - readingGap, markY - labelGap, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // The touch is clamped to the view, so the length is never negative or past the
                // bottom. Returning true for DOWN is what brings the later MOVE events.
                setLengthMm(event.y.coerceIn(0f, height.toFloat()) / pixelsPerMm)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
