/*
 * Binds the add-city temperature layout to an AddCityFragment (page) and an AddCityVm (vm).
 * Changes to page, vm or the vm's locationPca LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, then refreshes only the location text and
 * click listeners they cover. The LiveData is watched through local field slot 0:
 * updateLiveDataRegistration attaches the observer, and onFieldChange turns its notifications into
 * bit 0x1. Two cached listener objects tied to the page open city search and request location
 * permission, and a CallbackDispatcher routes the remaining click to navigateBack.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import callback.CallbackDispatcher
import com.ahzy.base.util.FragmentStarter
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.draririo.measurementofmuaccuracy.module.temperature.add_city.AddCityFragment
import com.draririo.measurementofmuaccuracy.module.temperature.add_city.AddCityVm
import com.draririo.measurementofmuaccuracy.module.temperature.add_city.LocationRestartAction
import com.draririo.measurementofmuaccuracy.module.temperature.add_city.PermissionDeniedToast
import com.draririo.measurementofmuaccuracy.module.temperature.search.SearchCityFragment
import com.draririo.measurementofmuaccuracy.util.LocationViewModel
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import toast.MessageToaster

class FragmentCityAddTempBindingImpl : FragmentCityAddTempBinding, CallbackDispatcher.OnClickCallback {

    /**
     * mapBindings yields 7 entries: indices 0 to 4 are the tagged views cast in the private
     * constructor, and 5 and 6 come from sViewsWithIds.
     */
    constructor(
        bindingComponent: DataBindingComponent?, root: View
    ) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    /**
     * The 1 passed to super reserves one observable slot, used for the locationPca LiveData
     * registered as id 0 in executeBindings.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(bindingComponent, root, 1, bindings[6] as RecyclerView?,
        bindings[5] as TextView?
    ) {

        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as QMUIRoundLinearLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.setTag(null)
        setRootTag(root)
        // Id 1 is the only dispatcher id here, so _internalCallbackOnClick does not check
        // sourceId.
        mCallback29 = CallbackDispatcher(this, 1)
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View) {
        val page = mPage
        page?.navigateBack()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit. It falls in both the 0x13 text mask and the 0x18
            // listener mask, so one pass refreshes the text and every listener.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Unknown ids leave variableSet false so the caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.onclickAdd == variableId) {
            setOnclickAdd(variable as View.OnClickListener?)
        } else if (BR.vm == variableId) {
            setVm(variable as AddCityVm?)
        } else if (BR.page == variableId) {
            setPage(variable as AddCityFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores only: no dirty bit is set, no rebind is requested, and executeBindings does not read
     * mOnclickAdd.
     */
    override fun setOnclickAdd(OnclickAdd: View.OnClickListener?) {
        mOnclickAdd = OnclickAdd
    }

    override fun setPage(Page: AddCityFragment?) {
        mPage = Page
        synchronized(this) {
            // Bit 0x8 marks the page and feeds only the 0x18 listener mask.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setVm(Vm: AddCityVm?) {
        mVm = Vm
        synchronized(this) {
            // Bit 0x2 marks the vm; a new vm changes which LiveData is observed, so it belongs to
            // the 0x13 text mask.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only slot 0 exists, so any other id returns false and no rebind follows.
        when (localFieldId) {
            0 -> return onChangeVmMPcaCode(`object` as MutableLiveData<PcaCode?>?, fieldId)
        }
        return false
    }

    private fun onChangeVmMPcaCode(
        VmMPcaCode: MutableLiveData<PcaCode?>?,
        fieldId: Int,
    ): Boolean {
        // Field id BR._all stands for any change to the LiveData. Returning true asks the base
        // class to rebind.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var vmMPcaCodeGetValue: PcaCode? = null
        var vmMPcaCodeNameExJavaLangObjectLocationPlaceJavaLangString: String? = null
        var pageOnClickUpdateLocationAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var vmMPcaCodeNameEx: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        val page = mPage
        // 0x13 covers a LiveData change (0x1), a new vm (0x2) or a full rebind (0x10).
        val vmMPcaCodeDirtyFlags = dirtyFlags and 0x13L
        var vmMPcaCodeGetValueIsNull = false
        if (vmMPcaCodeDirtyFlags != 0L) {
            val vmMPcaCode = if (vm != null) vm.locationPca else null
            // Registers slot 0 again on each such pass, moving the observer to the current vm's
            // LiveData; with a null vm, null is passed and nothing is observed.
            updateLiveDataRegistration(0, vmMPcaCode)
            // Reads the value directly, so a LiveData with nothing set yields null and takes the
            // fallback branch.
            vmMPcaCodeGetValue = vmMPcaCode?.value
            if (vmMPcaCodeGetValue != null) {
                vmMPcaCodeNameEx = vmMPcaCodeGetValue.getNameEx()
            } else {
                vmMPcaCodeNameEx = null
            }

            // True both when no PcaCode is set and when its nameEx is null. Either case shows the
            // fixed fallback text "暂无位置信息" instead of an empty label.
            vmMPcaCodeGetValueIsNull = vmMPcaCodeNameEx == null

            if (vmMPcaCodeDirtyFlags != 0L) {
                if (vmMPcaCodeGetValueIsNull) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
        }
        var pageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? =
            null
        // page dirty flag
        val pageDirtyFlags = dirtyFlags and 0x18L
        // A null page leaves both listener locals null, so the two setOnClickListener calls below
        // clear the click listeners on the search row and the update-location view.
        if (pageDirtyFlags != 0L && page != null) {
            // Each listener class is created once and cached in its field; later passes only call
            // setValue with the current page.
            var pageOnClickSearchAndroidViewViewOnClickListener__v =
                mPageOnClickSearchAndroidViewViewOnClickListener
            if (pageOnClickSearchAndroidViewViewOnClickListener__v == null) {
                pageOnClickSearchAndroidViewViewOnClickListener__v =
                    OnClickListenerImpl()
                mPageOnClickSearchAndroidViewViewOnClickListener =
                    pageOnClickSearchAndroidViewViewOnClickListener__v
            }
            pageOnClickSearchAndroidViewViewOnClickListener =
                pageOnClickSearchAndroidViewViewOnClickListener__v.setValue(page)
            var pageOnClickUpdateLocationAndroidViewViewOnClickListener__v =
                mPageOnClickUpdateLocationAndroidViewViewOnClickListener
            if (pageOnClickUpdateLocationAndroidViewViewOnClickListener__v == null) {
                pageOnClickUpdateLocationAndroidViewViewOnClickListener__v =
                    OnClickListenerImpl1()
                mPageOnClickUpdateLocationAndroidViewViewOnClickListener =
                    pageOnClickUpdateLocationAndroidViewViewOnClickListener__v
            }
            pageOnClickUpdateLocationAndroidViewViewOnClickListener =
                pageOnClickUpdateLocationAndroidViewViewOnClickListener__v.setValue(page)
        }
        if (vmMPcaCodeDirtyFlags != 0L) {
            // Example: a PcaCode whose nameEx is "Shanghai" puts "Shanghai" on mboundView3.
            vmMPcaCodeNameExJavaLangObjectLocationPlaceJavaLangString =
                if (vmMPcaCodeGetValueIsNull) "暂无位置信息" else vmMPcaCodeNameEx
        }
        if (pageDirtyFlags != 0L) {
            // mboundView1 opens the search screen, and mboundView2 starts the location request.
            ViewBindingAdapters.setOnClickListener(mboundView1, pageOnClickSearchAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClickListener(mboundView2, pageOnClickUpdateLocationAndroidViewViewOnClickListener)
        }
        if (vmMPcaCodeDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(
                mboundView3,
                vmMPcaCodeNameExJavaLangObjectLocationPlaceJavaLangString
            )
        }
        if (dirtyFlags and 0x10L != 0L) {
            // mCallback29 never changes after construction, so it is attached only on a full
            // rebind.
            ViewBindingAdapters.setOnClickListener(mboundView4, mCallback29)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: AddCityFragment? = null

        /**
         * Null in gives null out, so executeBindings passes null to setOnClickListener and the
         * view's listener is cleared.
         */
        fun setValue(value: AddCityFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        override fun onClick(arg0: View) {
            // requireActivity throws if the fragment is no longer attached to an activity when
            // tapped.
            val activity = value!!.requireActivity()
            // Opens SearchCityFragment through a FragmentStarter built on the fragment's activity.
            FragmentStarter.start(FragmentStarter(activity), SearchCityFragment::class.java)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: AddCityFragment? = null

        fun setValue(value: AddCityFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        override fun onClick(arg0: View) {
            val value = this.value!!
            // If LocationViewModel.initialized is false, the tap only shows a fixed toast and
            // makes no permission request.
            if (!LocationViewModel.initialized) {
                MessageToaster.show(value, "定位开关暂未打开，请去我的页面打开！")
                return
            }
            // Otherwise asks locationHelper for permissions, passing a PermissionDeniedToast and a
            // LocationRestartAction built from the same fragment.
            value.locationHelper
                .requestPermissions(
                    value.requireActivity(), PermissionDeniedToast(value),
                    LocationRestartAction(value)
                )
        }
    }

    // Listeners
    private var mPageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Cached so that repeated rebinds reuse one instance of this handler.
     */
    private var mPageOnClickUpdateLocationAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        /**
         * Indices 5 and 6 must match the casts passed to super.
         */
        init {
            sViewsWithIds.put(R.id.text, 5)
            sViewsWithIds.put(R.id.recyclerView, 6)
        }
    }

    // views
    private val mboundView0: FrameLayout
    private val mboundView1: QMUIRoundLinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mCallback29: View.OnClickListener?

    // Invalidate Flag
    private var mDirtyFlags: Long = -0x1L

}
