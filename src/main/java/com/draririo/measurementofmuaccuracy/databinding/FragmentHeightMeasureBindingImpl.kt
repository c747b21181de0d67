package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.view.PreviewView
import com.draririo.measurementofmuaccuracy.module.measure.height.HeightMeasureFragment

/**
 * Binding of fragment_height_measure: the root is slot 0, the views with ids slots 1 to 8.
 * Dirty bits: 0x1 page set, 0x2 full refresh; either re-attaches the back action.
 */
class FragmentHeightMeasureBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHeightMeasureBinding(
    component,
    root,
    0,
    bindings[1] as PreviewView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[5] as TextView,
    bindings[6] as TextView,
    bindings[7] as TextView,
    bindings[8] as LinearLayout
) {

    private var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds)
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
            setPage(variable as HeightMeasureFragment?)
            return true
        }
        return false
    }

    override fun setPage(Page: HeightMeasureFragment?) {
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
            sViewsWithIds.put(R.id.previewView, 1)
            sViewsWithIds.put(R.id.stepText, 2)
            sViewsWithIds.put(R.id.angleText, 3)
            sViewsWithIds.put(R.id.valueText, 4)
            sViewsWithIds.put(R.id.phoneHeightText, 5)
            sViewsWithIds.put(R.id.measureButton, 6)
            sViewsWithIds.put(R.id.tutorialButton, 7)
            sViewsWithIds.put(R.id.backLayout, 8)
        }
    }
}
