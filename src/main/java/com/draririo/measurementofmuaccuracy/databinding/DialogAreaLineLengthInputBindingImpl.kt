package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.R
import android.widget.EditText
import android.widget.TextView

/**
 * Binding of dialog_area_line_length_input: the root is slot 0, the views with ids slots 1 to 3.
 */
class DialogAreaLineLengthInputBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogAreaLineLengthInputBinding(
    component,
    root,
    0,
    bindings[1] as EditText,
    bindings[2] as TextView,
    bindings[3] as TextView
) {

    private var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        (bindings[0] as View).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.lengthEdit, 1)
            sViewsWithIds.put(R.id.closeButton, 2)
            sViewsWithIds.put(R.id.confirmButton, 3)
        }
    }
}
