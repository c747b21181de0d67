/*
 * Concrete binding that finds the layout's views by id and passes them to the abstract
 * constructor. The public constructor has mapBindings fill a seven-slot array, and the private one
 * casts each slot. A missing view, or one of another type, makes construction throw.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.module.measure.area.AreaPolygonView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** Binding of fragment_area_measure: the root is slot 0, the views with ids slots 1 to 6; the back view calls the page's navigateBack. */
class FragmentAreaMeasureBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAreaMeasureBinding(
    component,
    root,
    bindings[1] as ImageView,
    bindings[2] as AreaPolygonView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[5] as TextView,
    bindings[6] as LinearLayout
) {

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds)
    )

    companion object {
        // Built once and shared by every instance. Each slot number must stay below the 7 given to
        // mapBindings; for example, backLayout at 6 is read back as bindings[6] and cast to
        // LinearLayout.
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.photoImage, 1)
            put(R.id.polygonView, 2)
            put(R.id.hintText, 3)
            put(R.id.undoButton, 4)
            put(R.id.calculateButton, 5)
            put(R.id.backLayout, 6)
        }
    }
}
