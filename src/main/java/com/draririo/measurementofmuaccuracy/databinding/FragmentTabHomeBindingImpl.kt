/*
 * Implements the home tab binding with no variables or expressions: setVariable rejects every id,
 * and the rebind hooks do nothing.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.draririo.measurementofmuaccuracy.R

/** fragment_tab_home: the tab host only; nothing is bound. */
class FragmentTabHomeBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentTabHomeBinding(component, root, 0, bindings[1] as StableFragmentTabHost) {

    /**
     * Two slots: the root and the tab host from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds))

    /**
     * setRootTag marks the root with this binding so the binding can be looked up from the view
     * later.
     */
    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    /**
     * Returning false for any id tells callers that this layout declares no variables.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tabhost, 1)
        }
    }
}
