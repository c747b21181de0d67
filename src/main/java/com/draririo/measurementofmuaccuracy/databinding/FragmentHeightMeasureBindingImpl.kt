/*
 * Concrete binding that gathers its layout's views with mapBindings and casts them into the
 * abstract constructor. Slot order in sViewsWithIds is argument order: slot 1 is the PreviewView,
 * slots 2 to 7 are text views, and slot 8 is backLayout.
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

/** Binding of fragment_height_measure: the root is slot 0, the views with ids slots 1 to 8; the back view calls the page's navigateBack. */
class FragmentHeightMeasureBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHeightMeasureBinding(
    component,
    root,
    bindings[1] as PreviewView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[5] as TextView,
    bindings[6] as TextView,
    bindings[7] as TextView,
    bindings[8] as LinearLayout
) {

    /**
     * The count 9 covers slot 0 and slots 1 to 8. Swapping two of the text-view ids would pass the
     * casts silently but wire, for instance, stepText to the angle view.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds)
    )

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.previewView, 1)
            put(R.id.stepText, 2)
            put(R.id.angleText, 3)
            put(R.id.valueText, 4)
            put(R.id.phoneHeightText, 5)
            put(R.id.measureButton, 6)
            put(R.id.tutorialButton, 7)
            put(R.id.backLayout, 8)
        }
    }
}
