/*
 * Concrete binding that collects its layout's views with mapBindings and casts them into the
 * abstract constructor's arguments. sViewsWithIds maps each id to a slot, and slot order is
 * argument order: slot 1 is the PreviewView, slots 2 to 6 are text views, and slot 7 is
 * backLayout.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.R
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.view.PreviewView

/** Binding of fragment_distance_measure: the root is slot 0, the views with ids slots 1 to 7; the back view calls the page's navigateBack. */
class FragmentDistanceMeasureBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentDistanceMeasureBinding(
    component,
    root,
    bindings[1] as PreviewView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[5] as TextView,
    bindings[6] as TextView,
    bindings[7] as LinearLayout
) {

    /**
     * The count 8 leaves room for slot 0 plus slots 1 to 7; adding an id at slot 8 would need this
     * raised to 9.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds)
    )

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.previewView, 1)
            put(R.id.angleText, 2)
            put(R.id.distanceText, 3)
            put(R.id.phoneHeightText, 4)
            put(R.id.measureButton, 5)
            put(R.id.tutorialButton, 6)
            put(R.id.backLayout, 7)
        }
    }
}
