/*
 * Builds the level screen binding from an inflated root. mapBindings walks the root once into a
 * six-slot array, and the private constructor turns that array into the typed views the base class
 * expects. This class keeps no dirty flags of its own, so any rebinding is left to
 * PageBackBinding.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.R
import android.widget.LinearLayout
import android.widget.TextView
import com.draririo.measurementofmuaccuracy.module.widget.LevelMeasureView

/** Binding of fragment_level_measure: the root is slot 0, the views with ids slots 1 to 5; the back view calls the page's navigateBack. */
class FragmentLevelMeasureBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentLevelMeasureBinding(
    component,
    root,
    bindings[1] as LevelMeasureView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[5] as LinearLayout
) {

    /**
     * Six slots: the root plus the five views with id entries; null means the layout has no
     * include layouts.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds)
    )

    companion object {
        // These slot numbers must match the casts in the private constructor, or the casts throw
        // ClassCastException when the layout is inflated.
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.levelView, 1)
            put(R.id.tiltXText, 2)
            put(R.id.tiltYText, 3)
            put(R.id.stateText, 4)
            put(R.id.backLayout, 5)
        }
    }
}
