/*
 * On each drag over the list, posts a DelayedFocusRunnable on the search layout after 200 ms.
 * Returning true only for moves marks them handled here; other actions fall through.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.search

import android.view.MotionEvent
import android.view.View
import com.draririo.measurementofmuaccuracy.util.DelayedFocusRunnable

class SearchCityTouchListener(private val fragment: SearchCityFragment):
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            val searchLayout = fragment.binding.searchLayout
            searchLayout.postDelayed(DelayedFocusRunnable(searchLayout), 200)
        }
        return event.action == MotionEvent.ACTION_MOVE
    }

}
