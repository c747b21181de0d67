/*
 * Binds the four Mine entry variables onto two texts, a switch and a click target. Each setter
 * stores its value and ORs its own bit into mDirtyFlags through mark, which also notifies
 * observers and schedules a rebind. executeBindings takes and clears the flags under the lock and
 * updates only the views whose own bit, or the full bit, is set. Construction maps the root views
 * plus the switch by id and forces one full rebind.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R

/**
 * mine_item, built from its root views (the mapper passes an array). Dirty bits: 0x1 title,
 * 0x2 detail, 0x4 checked, 0x8 click, 0x10 full.
 */
class MineItemBindingImpl private constructor(
    component: DataBindingComponent?,
    roots: Array<View>,
    bindings: Array<Any?>
) : MineItemBinding(component, roots[0], 0, bindings[3] as Switch) {

    /**
     * mapBindings fills four slots: 0 to 2 from the layout tags, and 3 from the switch id listed
     * in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, roots: Array<View>) :
        this(component, roots, ViewDataBinding.mapBindings(component, roots, 4, null, sViewsWithIds))

    private val mboundView0: View = bindings[0] as View
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(roots)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, since the full bit alone already selects every view.
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.title -> setTitle(variable as String?)
            BR.detail -> setDetail(variable as String?)
            BR.checked -> setChecked(variable as Boolean?)
            BR.onItemClick -> setOnItemClick(variable as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    /**
     * The bit is set under the lock before the rebind is requested, so that rebind sees it.
     */
    private fun mark(flag: Long, id: Int) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or flag }
        notifyPropertyChanged(id)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        mTitle = title
        mark(0x1L, BR.title)
    }

    override fun setDetail(detail: String?) {
        mDetail = detail
        mark(0x2L, BR.detail)
    }

    override fun setChecked(checked: Boolean?) {
        mChecked = checked
        mark(0x4L, BR.checked)
    }

    override fun setOnItemClick(onItemClick: View.OnClickListener?) {
        mOnItemClick = onItemClick
        mark(0x8L, BR.onItemClick)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Reading and clearing in one lock means a setter racing the rebind leaves its bit for the
        // next pass instead of losing it.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        if (dirtyFlags and 0x11L != 0L) mboundView1.text = mTitle
        if (dirtyFlags and 0x12L != 0L) mboundView2.text = mDetail
        if (dirtyFlags and 0x14L != 0L) {
            val checked = mChecked
            // Example: setChecked(null) leaves flags 0x4, so this branch runs and hides the switch
            // without touching its checked state.
            mineSwitch.visibility = if (checked == null) View.GONE else View.VISIBLE
            if (checked != null && mineSwitch.isChecked != checked) mineSwitch.isChecked = checked
        }
        if (dirtyFlags and 0x18L != 0L) mboundView0.setOnClickListener(mOnItemClick)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.mineSwitch, 3)
        }
    }
}
