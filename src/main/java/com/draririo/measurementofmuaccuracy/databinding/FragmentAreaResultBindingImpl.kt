/*
 * Concrete binding that looks up its six text views by id through mapBindings and forwards them to
 * the abstract constructor. The slot numbers in sViewsWithIds fix the argument order: slot 1 is
 * areaText and slot 6 is closeButton. A view absent from the inflated tree leaves a null slot, and
 * its cast throws.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.R
import android.widget.TextView

/** Binding of fragment_area_result: the root is slot 0, the views with ids slots 1 to 6. */
class FragmentAreaResultBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAreaResultBinding(
    component,
    root,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[5] as TextView,
    bindings[6] as TextView
) {

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds)
    )

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.areaText, 1)
            put(R.id.muText, 2)
            put(R.id.perimeterText, 3)
            put(R.id.tiltText, 4)
            put(R.id.deviationButton, 5)
            put(R.id.closeButton, 6)
        }
    }
}
