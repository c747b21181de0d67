/*
 * Implements the mine screen binding with no data expressions: the page is only stored, and each
 * rebind hook is empty or returns false.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.module.mine.MineFragment

/** fragment_mine: the entries are added to mineItems by the page; nothing else is bound. */
class FragmentMineBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMineBinding(component, root, 0, bindings[1] as LinearLayout) {

    /**
     * Two slots: the root at 0 and mineItems at 1, found through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds))

    /**
     * setRootTag tags the root view with this binding, so DataBindingUtil can find the binding
     * from the view later.
     */
    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    /**
     * Only BR.page is accepted; any other id returns false, which tells the caller that this
     * layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.page) return false
        setPage(variable as MineFragment?)
        return true
    }

    /**
     * No rebind is requested because no expression reads the page.
     */
    override fun setPage(page: MineFragment?) {
        mPage = page
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.mineItems, 1)
        }
    }
}
