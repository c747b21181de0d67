/*
 * Binds a PcaCode's name into the item's single text view. setVariable or setBean stores the bean,
 * marks it dirty and requests a rebind, and the framework then runs executeBindings to write the
 * name. No observable fields are tracked, so changing the name inside the same PcaCode shows only
 * after setBean or invalidateAll.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode

/** city_item: shows the city's name. Dirty bits: 0x1 bean, 0x2 full. */
class CityItemBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CityItemBinding(component, root, 0) {

    /**
     * Asks mapBindings for 2 slots, the tagged root FrameLayout at 0 and the TextView at 1, with
     * no includes and no id lookups.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null))

    private val mboundView0: FrameLayout = bindings[0] as FrameLayout
    private val mboundView1: TextView = bindings[1] as TextView
    /**
     * Starts with -1, all dirty; invalidateAll in init then narrows it to the full-rebind bit.
     */
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // A false return tells the caller the id belongs to another layout's variable.
        if (variableId != BR.bean) return false
        setBean(variable as PcaCode?)
        return true
    }

    override fun setBean(bean: PcaCode?) {
        mBean = bean
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.bean)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // The name is rewritten whichever bit was set. A null bean or name gives null text, which
        // TextView shows as empty.
        synchronized(this) { mDirtyFlags = 0 }
        mboundView1.text = mBean?.name
    }
}
