/*
 * Shows a RecordBean in the result dialog and writes edits back into it. setViewModel stores the
 * record, sets bit 0x1 and requests a rebind. executeBindings then copies area and perimeter into
 * two plain text views, and name and realArea into the two edit fields. Text watchers, attached on
 * a full rebind, copy every later edit of nameEt and areaEt into whichever record is current.
 * RecordBean fields are not observed, so changes made elsewhere appear only after setViewModel or
 * invalidateAll.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean

/**
 * Result dialog binding: area and perimeter of viewModel (the record) are shown, its name and real
 * area are edited both ways. Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
class DialogMeasurementResultLayoutBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogMeasurementResultLayoutBinding(
    component, root, 0, bindings[4] as EditText, bindings[5] as TextView,
    bindings[6] as TextView, bindings[3] as EditText, bindings[7] as RecyclerView
) {

    /**
     * Requests 8 slots. Slots 0 to 2 are the tagged root and the area and perimeter text views,
     * and slots 3 to 7 are the id'd views from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds))

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    /**
     * Starts with -1 until init's invalidateAll narrows it to 0x2.
     */
    private var mDirtyFlags = -1L

    /**
     * Fires on each change of nameEt's text. When no record is set, the edit is dropped.
     */
    private val nameEtAttrChanged = InverseBindingListener {
        mViewModel?.name = TextViewBindingAdapter.getTextString(nameEt)
    }
    /**
     * The same write-back for areaEt into realArea. The text is stored as typed, without any
     * parsing.
     */
    private val areaEtAttrChanged = InverseBindingListener {
        mViewModel?.realArea = TextViewBindingAdapter.getTextString(areaEt)
    }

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
        if (variableId != BR.viewModel) return false
        setViewModel(variable as RecordBean?)
        return true
    }

    override fun setViewModel(viewModel: RecordBean?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        // Flags are copied and cleared under the lock, so a setViewModel that arrives during the
        // bind sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // Watchers are installed only when bit 0x2 is set, that is on the first bind or after
        // invalidateAll. A rebind caused by setViewModel alone skips this step.
        if (dirtyFlags and 0x2L != 0L) {
            TextViewBindingAdapter.setTextWatcher(nameEt, null, null, null, nameEtAttrChanged)
            TextViewBindingAdapter.setTextWatcher(areaEt, null, null, null, areaEtAttrChanged)
        }
        // 0x3 tests either bit. For example, after setViewModel alone dirtyFlags is 0x1, and 0x1
        // and 0x3 is nonzero, so all four texts are refreshed.
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewModel?.area)
            TextViewBindingAdapter.setText(mboundView2, viewModel?.perimeter)
            // setText leaves an edit field alone when its contents already match. Pushing back a
            // value the watcher just stored therefore causes no second change and does not reset
            // the cursor.
            TextViewBindingAdapter.setText(nameEt, viewModel?.name)
            TextViewBindingAdapter.setText(areaEt, viewModel?.realArea)
        }
    }

    companion object {
        /**
         * Slots 3 to 7 follow the three tagged views, and the mapBindings size 8 is one past the
         * last slot, 7.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.nameEt, 3)
            put(R.id.areaEt, 4)
            put(R.id.dialogClose, 5)
            put(R.id.dialogNotarize, 6)
            put(R.id.recyclerView, 7)
        }
    }
}
