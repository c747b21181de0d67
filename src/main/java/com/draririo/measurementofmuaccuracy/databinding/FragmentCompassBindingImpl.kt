/*
 * Concrete binding that fills a five-slot array via mapBindings, matching view ids to slots with
 * sViewsWithIds, and casts slots 1 to 4 into the abstract constructor. The count 5 passed to
 * mapBindings must be one more than the highest slot, which is 4 for backLayout. A missing or
 * differently typed view makes the casts throw.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.R
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/** Binding of fragment_compass: the root is slot 0, the views with ids slots 1 to 4; the back view calls the page's navigateBack. */
class FragmentCompassBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentCompassBinding(
    component,
    root,
    bindings[1] as FrameLayout,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[4] as LinearLayout
) {

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds)
    )

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.compassDial, 1)
            put(R.id.headingText, 2)
            put(R.id.directionText, 3)
            put(R.id.backLayout, 4)
        }
    }
}
