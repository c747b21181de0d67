/*
 * Concrete binding that has mapBindings fill a six-slot array from the ids in sViewsWithIds, then
 * casts slots 1 to 5 to TextView in this order: heightText, distanceText, phoneHeightText,
 * deviationButton, closeButton. A view missing from the inflated tree leaves its slot null, and
 * the cast then throws during construction.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.R
import android.widget.TextView

/** Binding of fragment_height_result: the root is slot 0, the views with ids slots 1 to 5. */
class FragmentHeightResultBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHeightResultBinding(
    component,
    root,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[5] as TextView
) {

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds)
    )

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.heightText, 1)
            put(R.id.distanceText, 2)
            put(R.id.phoneHeightText, 3)
            put(R.id.deviationButton, 4)
            put(R.id.closeButton, 5)
        }
    }
}
