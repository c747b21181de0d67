/*
 * Shows either a picture or the add entry in one photo cell, chosen from the path string each time
 * executeBindings runs. setBean stores the string, marks it dirty and requests a rebind. A String
 * is immutable, so nothing else needs observing.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R

/**
 * Photo item: a path shows its picture; the empty path is the add-photo entry. Dirty bits: 0x1
 * bean, 0x2 full rebind.
 */
class ItemRecordPicBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemRecordPicBinding(component, root, 0, bindings[2] as TextView, bindings[1] as ImageView) {

    /**
     * Three slots: the root, picIv at 1 and addTv at 2. The base constructor takes addTv first,
     * which is why the indices above are swapped.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds))

    private val mboundView0: FrameLayout = bindings[0] as FrameLayout
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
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
        setBean(variable as String?)
        return true
    }

    override fun setBean(bean: String?) {
        mBean = bean
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.bean)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Null and empty both count as the add entry. Clearing the drawable keeps a rebound cell from
     * still showing its previous picture. Any other string is parsed as a Uri and loaded by the
     * ImageView itself.
     */
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val bean = mBean
        val isAdd = bean.isNullOrEmpty()
        addTv.visibility = if (isAdd) View.VISIBLE else View.GONE
        if (isAdd) picIv.setImageDrawable(null) else picIv.setImageURI(Uri.parse(bean))
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.picIv, 1)
            put(R.id.addTv, 2)
        }
    }
}
