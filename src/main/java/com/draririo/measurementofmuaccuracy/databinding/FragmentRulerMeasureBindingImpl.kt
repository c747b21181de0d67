/*
 * Builds the ruler screen binding. mapBindings fills a four-slot array from the root, and the
 * private constructor casts the slots into the ruler, the length text and the back row. It keeps
 * no dirty flags of its own.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.R
import android.widget.LinearLayout
import android.widget.TextView
import com.draririo.measurementofmuaccuracy.module.widget.RulerView

/** Binding of fragment_ruler_measure: the root is slot 0, the views with ids slots 1 to 3; the back view calls the page's navigateBack. */
class FragmentRulerMeasureBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentRulerMeasureBinding(
    component,
    root,
    bindings[1] as RulerView,
    bindings[2] as TextView,
    bindings[3] as LinearLayout
) {

    /**
     * Four slots: the root and the three ids listed in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds)
    )

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rulerView, 1)
            put(R.id.lengthText, 2)
            put(R.id.backLayout, 3)
        }
    }
}
