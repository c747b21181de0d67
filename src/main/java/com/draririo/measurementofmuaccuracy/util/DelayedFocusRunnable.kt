package com.draririo.measurementofmuaccuracy.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Takes the focus (and the keyboard) away from a view */
class DelayedFocusRunnable(private val view: View) : Runnable {
    /**
     * Focus is cleared first; if the input service is missing, the keyboard step is skipped.
     */
    override fun run() {
        view.clearFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
