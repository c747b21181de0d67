package com.draririo.measurementofmuaccuracy.data.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Gives a view the look of a button: it dims while pressed. */
object ButtonStyler {

    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun applyStyle(view: View) {
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                // ACTION_CANCEL also restores full alpha, for example when a scrolling parent
                // takes the touch.
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            // Not consumed, so the view's own click handling still runs.
            false
        }
    }
}
