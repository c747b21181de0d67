/*
 * Concrete binding that fills a four-slot array with mapBindings using the id table sViewsWithIds,
 * then casts slots 1 and 2 to TextView and slot 3 to LinearLayout for the abstract constructor.
 * Each slot number must stay below the count 4, and a view absent from the layout makes its cast
 * throw.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.R
import android.widget.LinearLayout
import android.widget.TextView

/** Binding of fragment_flash_light: the root is slot 0, the views with ids slots 1 to 3; the back view calls the page's navigateBack. */
class FragmentFlashLightBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentFlashLightBinding(
    component,
    root,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[3] as LinearLayout
) {

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds)
    )

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.torchButton, 1)
            put(R.id.stateText, 2)
            put(R.id.backLayout, 3)
        }
    }
}
