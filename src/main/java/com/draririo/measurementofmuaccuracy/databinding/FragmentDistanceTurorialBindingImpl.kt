/*
 * Concrete binding that asks mapBindings for a two-slot array and casts slot 1, found through the
 * closeButton id, to TextView for the constructor. Construction throws if no such view exists in
 * the tree or if it is not a TextView.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.R
import android.widget.TextView

/** Binding of fragment_distance_turorial: the root is slot 0, the views with ids slots 1 to 1. */
class FragmentDistanceTurorialBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentDistanceTurorialBinding(
    component,
    root,
    bindings[1] as TextView
) {

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds)
    )

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.closeButton, 1)
        }
    }
}
