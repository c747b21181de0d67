/*
 * Renders one RecordBean into three text views of a list row. setBean stores the bean, marks it
 * dirty and requests a rebind; executeBindings then writes all three texts from the current bean.
 * The bean's own fields are not observed, so changing them in place shows nothing until setBean or
 * invalidateAll runs again.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Record row: name, area and perimeter, and the time of the measurement. Dirty bits: 0x1 bean,
 * 0x2 full rebind.
 */
class ItemRecordBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemRecordBinding(component, root, 0) {

    /**
     * Four slots with no id map, since none of the four views has an id entry. A local field count
     * of 0 means no observable is registered.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null))

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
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
        setBean(variable as RecordBean?)
        return true
    }

    override fun setBean(bean: RecordBean?) {
        mBean = bean
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.bean)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * The flags are cleared but never tested, so every bind writes all three views. A null bean
     * sets each text to null. An empty name shows a fixed placeholder, while a null name stays
     * null.
     */
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val bean = mBean
        TextViewBindingAdapter.setText(mboundView1, bean?.name?.ifEmpty { "未命名" })
        TextViewBindingAdapter.setText(mboundView2, bean?.let { "面积: ${it.area}  周长: ${it.perimeter}" })
        // The time is shown as year-month-day hour:minute in 24-hour form, in the device's default
        // time zone. Locale.CHINA only affects the symbols, and a new formatter is built on each
        // bind.
        TextViewBindingAdapter.setText(
            mboundView3,
            bean?.timestamp?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(it)) }
        )
    }
}
