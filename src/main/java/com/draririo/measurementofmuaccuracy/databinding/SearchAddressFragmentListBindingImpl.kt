/*
 * Builds the address search screen binding from a four-slot view map. Slot 0 is the root layout,
 * and slots 1 to 3 are the search field, status text and list, found by the ids in sViewsWithIds.
 * With no variables, setVariable refuses every id and a rebind only clears the flag that
 * invalidateAll set.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.draririo.measurementofmuaccuracy.R

/** Address search screen: the search field, a status text and the result list; no variables. */
class SearchAddressFragmentListBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SearchAddressFragmentListBinding(
    component, root, 0, bindings[2] as TextView, bindings[3] as RecyclerView, bindings[1] as EditText
) {

    /**
     * The base wants the status text, list and field in that order, so it gets slots 2, 3 and 1.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds))

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private var mDirtyFlags = -1L

    init {
        // The root's layout tag is cleared once mapped; setRootTag then records this binding on
        // the root.
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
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
            put(R.id.searchEt, 1)
            put(R.id.emptyTv, 2)
            put(R.id.recyclerView, 3)
        }
    }
}
