/*
 * Resolves the height dialog's three id'd views at construction. mapBindings fills 4 slots
 * following sViewsWithIds, and the private constructor casts slots 1 to 3 in the base
 * constructor's order, with heightEdit first.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.R
import android.widget.EditText
import android.widget.TextView

/** Binding of dialog_height_input: the root is slot 0, the views with ids slots 1 to 3. */
class DialogHeightInputBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogHeightInputBinding(
    component,
    root,
    bindings[1] as EditText,
    bindings[2] as TextView,
    bindings[3] as TextView
) {

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds)
    )

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            // Slot numbers must match the casts above; a swapped pair would cast a TextView to
            // EditText and throw.
            put(R.id.heightEdit, 1)
            put(R.id.closeButton, 2)
            put(R.id.confirmButton, 3)
        }
    }
}
