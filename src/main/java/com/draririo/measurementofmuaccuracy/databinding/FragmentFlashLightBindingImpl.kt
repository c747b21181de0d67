package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R
import android.widget.LinearLayout
import android.widget.TextView
import com.draririo.measurementofmuaccuracy.module.measure.flashlight.FlashLightFragment

/**
 * Binding of fragment_flash_light: the root is slot 0, the views with ids slots 1 to 3.
 * Dirty bits: 0x1 page set, 0x2 full refresh; either re-attaches the back action.
 */
class FragmentFlashLightBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentFlashLightBinding(
    component,
    root,
    0,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[3] as LinearLayout
) {

    private var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        (bindings[0] as View).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as FlashLightFragment?)
            return true
        }
        return false
    }

    override fun setPage(Page: FlashLightFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Page = mPage
        if (dirtyFlags and 0x3L != 0L) {
            backLayout.setOnClickListener(if (Page == null) null else View.OnClickListener { Page.goBack() })
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.torchButton, 1)
            sViewsWithIds.put(R.id.stateText, 2)
            sViewsWithIds.put(R.id.backLayout, 3)
        }
    }
}
