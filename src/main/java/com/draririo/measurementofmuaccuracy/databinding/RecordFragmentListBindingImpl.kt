/*
 * Builds the record list screen binding from a three-slot view map: slot 0 is the root layout, and
 * slots 1 and 2 come from the ids in sViewsWithIds. There are no variables, so setVariable refuses
 * every id and a rebind only clears the flag that invalidateAll set.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.draririo.measurementofmuaccuracy.R

/** Record list screen: the list and its empty text; no variables. */
class RecordFragmentListBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : RecordFragmentListBinding(component, root, 0, bindings[2] as TextView, bindings[1] as RecyclerView) {

    /**
     * Both views are found through sViewsWithIds; the base receives slot 2 as the empty text and
     * slot 1 as the list.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds))

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Pending stays true from construction until the first executeBindings clears it.
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.recyclerView, 1)
            put(R.id.emptyTv, 2)
        }
    }
}
