/*
 * Binds a search tip into a two-line row. setBean stores the tip, marks bit 0x1 and schedules a
 * rebind. executeBindings later writes the name into the first text, and the district and address
 * into the second. Construction maps the three tagged views, clears their tags and forces one full
 * rebind.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.amap.api.services.help.Tip
import com.draririo.measurementofmuaccuracy.BR

/** item_search_bean: a tip's name, and its district and address below. */
class ItemSearchBeanBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemSearchBeanBinding(component, root, 0) {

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
        // The flags are cleared but not read, so every rebind rewrites both texts from the current
        // bean.
        synchronized(this) { mDirtyFlags = 0 }
        val bean = mBean
        mboundView1.text = bean?.name
        // Nulls and empty parts are dropped before joining: district "A" with address "" gives
        // "A", "A" and "B" give "A B", and a null bean gives empty text rather than null.
        mboundView2.text = listOfNotNull(bean?.district, bean?.address).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
