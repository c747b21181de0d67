/*
 * Binds a saved city into a management row. setBean stores the PcaCode, ORs bit 0x1 and schedules
 * a rebind, and executeBindings writes getNameEx into the first text and shows the second text
 * only for a local city. The delete icon sits in slot 3, mapped through sViewsWithIds, and is
 * handed to the base without any binding. Construction clears the three tagged views' tags and
 * forces one full rebind.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode

/** temp_item_city_manage: the city's full name and a mark on the local city. */
class TempItemCityManageBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TempItemCityManageBinding(component, root, 0, bindings[3] as ImageView) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds))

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
        // 0x2 stands for a full rebind, though executeBindings ignores which bit is set.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Unknown ids return false; a non-PcaCode value for bean throws at the cast, while null
     * passes.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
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
        synchronized(this) { mDirtyFlags = 0 }
        val bean = mBean
        mboundView1.text = bean?.getNameEx()
        // Compared with true so that a null bean and isLocal false both hide the mark.
        mboundView2.visibility = if (bean?.isLocal == true) View.VISIBLE else View.GONE
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.imageView_delCityManageTemp, 3)
        }
    }
}
