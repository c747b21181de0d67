/*
 * Keeps the search field and the status line in step with a SearchVm. User edits flow out through
 * the text watcher. executeBindings flows values back in and registers LiveData observers in local
 * slots 0 and 1, whose changes return through onFieldChange as dirty bits. After construction,
 * every read or write of the flags happens under the binding's own lock.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.text.Editable
import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.module.temperature.search.SearchCityFragment
import com.draririo.measurementofmuaccuracy.module.temperature.search.SearchVm

/**
 * Search page binding: the text field and vm.searchText are kept equal both ways, and
 * vm.tipsStatus (1 searching, 2 no result, 3 results) drives the status line. Dirty bits: 0x1
 * vm.searchText, 0x2 vm.tipsStatus, 0x4 vm, 0x8 full.
 */
class FragmentSearchCityTempBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSearchCityTempBinding(component, root, 2, bindings[3] as RecyclerView, bindings[2] as EditText) {

    /**
     * Four slots: the root, the status text at 1 (no id entry), the search field at 2 and the list
     * at 3. The two local fields are the LiveData slots.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds))

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: TextView = bindings[1] as TextView
    /**
     * All bits are set at first; init then replaces them with the full-rebind bit.
     */
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        setRootTag(root)
        searchLayout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Without a vm, typed text is dropped. The equality check keeps text set by
                // executeBindings from being written straight back, since LiveData notifies
                // observers even when the new value equals the old one.
                val searchText = mVm?.searchText ?: return
                val text = s?.toString() ?: ""
                if (searchText.value != text) searchText.value = text
            }
        })
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigning here instead of OR-ing is enough, because 0x8 is in both masks that
        // executeBindings tests.
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as SearchCityFragment?)
            BR.vm -> setVm(variable as SearchVm?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: SearchCityFragment?) {
        mPage = page
    }

    override fun setVm(vm: SearchVm?) {
        mVm = vm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (fieldId != BR._all) return false
        synchronized(this) {
            // Returning true lets the base class schedule the rebind.
            mDirtyFlags = mDirtyFlags or (if (localFieldId == 0) 0x1L else 0x2L)
        }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val vm = mVm
        // 0xd covers searchText, vm and a full rebind. A new vm (0x4) refreshes both blocks, while
        // a tipsStatus change alone (0x2) skips this block.
        if (dirtyFlags and 0xdL != 0L) {
            val searchText: MutableLiveData<String>? = vm?.searchText
            updateLiveDataRegistration(0, searchText)
            val text = searchText?.value ?: ""
            // Setting the text only when it differs leaves the cursor alone while the user types;
            // after a set, the cursor moves to the end.
            if (searchLayout.text.toString() != text) {
                searchLayout.setText(text)
                searchLayout.setSelection(text.length)
            }
        }
        if (dirtyFlags and 0xeL != 0L) {
            val tipsStatus = vm?.tipsStatus
            updateLiveDataRegistration(1, tipsStatus)
            // For 3, null or any other value, the text is left unchanged and the line is hidden
            // below.
            when (tipsStatus?.value) {
                1 -> mboundView1.text = "搜索中..."
                2 -> mboundView1.text = "暂无搜索结果"
            }
            mboundView1.visibility = if (tipsStatus?.value == 1 || tipsStatus?.value == 2) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.searchLayout, 2)
            put(R.id.recyclerView, 3)
        }
    }
}
