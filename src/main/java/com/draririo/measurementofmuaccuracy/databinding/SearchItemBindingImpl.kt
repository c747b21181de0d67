/*
 * Binds a search tip into a row of two texts. setBean stores the tip, ORs bit 0x1 and schedules a
 * rebind, and executeBindings writes the name, then the district joined to the address.
 * Construction maps the three tagged views, clears their tags and forces one full rebind through
 * invalidateAll.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.amap.api.services.help.Tip
import com.draririo.measurementofmuaccuracy.BR

/**
 * Address search row: the place name and its district and address. Dirty bits: 0x1 bean, 0x2 full
 * rebind.
 */
class SearchItemBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SearchItemBinding(component, root, 0) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null))

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.bean) return false
        setBean(variable as Tip?)
        return true
    }

    override fun setBean(bean: Tip?) {
        mBean = bean
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.bean)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Flags are only cleared; both texts are rewritten on every pass, whichever bit was set.
        synchronized(this) { mDirtyFlags = 0 }
        val bean = mBean
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the old.
        TextViewBindingAdapter.setText(mboundView1, bean?.name)
        // There is no separator, and null parts become empty: district "A" with a null address
        // gives "A", "A" and "B" give "AB", and a null bean gives null text.
        TextViewBindingAdapter.setText(mboundView2, bean?.let { (it.district ?: "") + (it.address ?: "") })
    }
}
