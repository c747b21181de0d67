/*
 * Binds the city-management temperature layout to a CityManageFragment held as page. setPage and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under a lock, then updates the views they cover. The Button gets a style, a text size
 * and a cached OnClickListenerImpl that opens AddCityFragment. The LinearLayout is wired through a
 * CallbackDispatcher to the page's navigateBack, and the view model is stored but never used while
 * binding.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import callback.CallbackDispatcher
import com.ahzy.base.util.FragmentStarter
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.data.adapter.ButtonStyler
import com.draririo.measurementofmuaccuracy.module.temperature.add_city.AddCityFragment
import com.draririo.measurementofmuaccuracy.module.temperature.city_manage.CityManageFragment
import com.draririo.measurementofmuaccuracy.module.temperature.city_manage.CityManageVm

class FragmentCityManageTempBindingImpl : FragmentCityManageTempBinding, CallbackDispatcher.OnClickCallback {

    /**
     * mapBindings collects 4 entries; index 3 is the RecyclerView found through sViewsWithIds and
     * handed to super.
     */
    constructor(
        bindingComponent: DataBindingComponent?, root: View
    ) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    /**
     * The 0 passed to super registers no observable fields, and onFieldChange returns false for
     * any id.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(bindingComponent, root, 0, bindings[3] as RecyclerView?) {

        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as Button
        mboundView2.setTag(null)
        setRootTag(root)
        // Id 1 is the only dispatcher id, so _internalCallbackOnClick does not check sourceId.
        mCallback4 = CallbackDispatcher(this, 1)
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View) {
        val page = mPage
        // With no page set, the tap does nothing.
        page?.navigateBack()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: the single bit 0x4 is enough because both branches in
            // executeBindings test it.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for ids not declared by this layout, so the caller knows the variable was not
     * taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as CityManageFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as CityManageVm?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: CityManageFragment?) {
        mPage = Page
        synchronized(this) {
            // Bit 0x1 marks the page; it reaches only the add button's listener.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: CityManageVm?) {
        // No dirty bit is set and no rebind is requested; executeBindings never reads mViewModel.
        mViewModel = ViewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var pageOnClickAddCityAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        val dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock means a setPage during the pass sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        // 0x5 = page | full. A full rebind therefore also reaches the setOnClickListener call on
        // mboundView2 below and reattaches the add-city listener.
        val pageDirtyFlags = dirtyFlags and 0x5L
        // A null page leaves the listener null, so the setOnClickListener call on mboundView2
        // removes the click listener from the add button. The cached listener is kept for the next
        // page.
        if (pageDirtyFlags != 0L && page != null) {
            // Example: the first pass after the constructor plus setPage sees 0x5, creates the
            // listener and runs both branches. A later setPage alone sees 0x1 and only resets the
            // listener.
            var pageOnClickAddCityAndroidViewViewOnClickListener__v =
                mPageOnClickAddCityAndroidViewViewOnClickListener
            if (pageOnClickAddCityAndroidViewViewOnClickListener__v == null) {
                pageOnClickAddCityAndroidViewViewOnClickListener__v =
                    OnClickListenerImpl()
                mPageOnClickAddCityAndroidViewViewOnClickListener =
                    pageOnClickAddCityAndroidViewViewOnClickListener__v
            }
            pageOnClickAddCityAndroidViewViewOnClickListener =
                pageOnClickAddCityAndroidViewViewOnClickListener__v.setValue(page)
        }
        // On a full rebind mboundView2 is styled and sized before the last setOnClickListener call
        // assigns its click listener. The 23f text size is applied after applyStyle, so it is the
        // last size set here.
        if (dirtyFlags and 0x4L != 0L) {
            ViewBindingAdapters.setOnClickListener(mboundView1, mCallback4)
            ButtonStyler.applyStyle(mboundView2)
            ViewBindingAdapters.setTextSize(mboundView2, 23f)
        }
        if (pageDirtyFlags != 0L) {
            ViewBindingAdapters.setOnClickListener(mboundView2, pageOnClickAddCityAndroidViewViewOnClickListener)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: CityManageFragment? = null

        /**
         * A null page returns null, so the button's listener is cleared.
         */
        fun setValue(value: CityManageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        override fun onClick(arg0: View) {
            // requireActivity throws if the fragment is detached when tapped.
            val activity = value!!.requireActivity()
            FragmentStarter.start(FragmentStarter(activity), AddCityFragment::class.java)
        }
    }

    // Listeners
    private var mPageOnClickAddCityAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // Index 3 must match the RecyclerView cast passed to super.
            sViewsWithIds.put(R.id.recyclerView, 3)
        }
    }

    // views
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: Button
    private val mCallback4: View.OnClickListener?

    // State
    private var mDirtyFlags = -0x1L

}
