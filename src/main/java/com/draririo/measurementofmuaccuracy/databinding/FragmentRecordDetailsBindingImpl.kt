/*
 * Keeps a record-details screen in step with its view model. It fills four text views from the
 * RecordBean held in the view model's LiveData and writes user edits back into that bean. It also
 * routes the back area and delete button clicks to the fragment. Setters, LiveData change
 * callbacks and invalidateAll only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the same lock and updates only the views those bits
 * cover.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.data.adapter.ButtonStyler
import com.draririo.measurementofmuaccuracy.data.adapter.ConfirmDialogs
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import com.draririo.measurementofmuaccuracy.module.home_page.record_list.record_details.DeleteConfirmListener
import com.draririo.measurementofmuaccuracy.module.home_page.record_list.record_details.RecordDetailsFragment
import com.draririo.measurementofmuaccuracy.module.home_page.record_list.record_details.RecordDetailsViewModel
import bindingadapter.ViewBindingAdapters
import callback.CallbackDispatcher

/**
 * The superclass receives 1 as its count of observed local fields; that single slot, id 0, is the
 * LiveData from viewModel.s. The RecyclerView is taken from os[7] because sViewsWithIds maps
 * record_list_scroll_view to index 7.
 */
class FragmentRecordDetailsBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentRecordDetailsBinding(component, view, 1, os[7] as RecyclerView
), CallbackDispatcher.OnClickCallback {

    /**
     * mapBindings collects 8 views into the array that the private constructor reads. Indexes 0 to
     * 6 are the tagged views cast in init, and 7 is the RecyclerView.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds)
    )

    // Inverse Binding Event Handlers
    private val nameAttrChanged = InverseBindingListener {
        // Copies the edited text straight into the current bean's name field. It does not call
        // setValue, so observers of viewModel.s are not notified of this edit. A missing view
        // model, LiveData or bean drops the edit silently.
        val `val` = TextViewBindingAdapter.getTextString(nameView)
        var viewModelS: RecordBean? = null
        val viewModel = mViewModel
        if (viewModel != null) {
            val viewModelSGetValue = viewModel.s
            if (viewModelSGetValue != null) {
                viewModelS = viewModelSGetValue.value
                if (viewModelS != null) {
                    viewModelS.name = `val`
                }
            }
        }
    }
    /**
     * Same write-back path as nameAttrChanged, but into realArea.
     */
    private val realAreaAttrChanged = InverseBindingListener {
        val `val` = TextViewBindingAdapter.getTextString(realAreaView)
        var viewModelS: RecordBean? = null
        val viewModel = mViewModel
        if (viewModel != null) {
            val viewModelSGetValue = viewModel.s
            if (viewModelSGetValue != null) {
                viewModelS = viewModelSGetValue.value
                if (viewModelS != null) {
                    viewModelS.realArea = `val`
                }
            }
        }
    }
    /**
     * Same write-back path as nameAttrChanged, but into area.
     */
    private val areaAttrChanged = InverseBindingListener {
        val `val` = TextViewBindingAdapter.getTextString(areaView)
        var viewModelS: RecordBean? = null
        val viewModel = mViewModel
        if (viewModel != null) {
            val viewModelSGetValue = viewModel.s
            if (viewModelSGetValue != null) {
                viewModelS = viewModelSGetValue.value
                if (viewModelS != null) {
                    viewModelS.area = `val`
                }
            }
        }
    }
    /**
     * Same write-back path as nameAttrChanged, but into perimeter.
     */
    private val perimeterAttrChanged = InverseBindingListener {
        val `val` = TextViewBindingAdapter.getTextString(perimeterView)
        var viewModelS: RecordBean? = null
        val viewModel = mViewModel
        if (viewModel != null) {
            val viewModelSGetValue = viewModel.s
            if (viewModelSGetValue != null) {
                viewModelS = viewModelSGetValue.value
                if (viewModelS != null) {
                    viewModelS.perimeter = `val`
                }
            }
        }
    }

    // views
    private val rootFrame: FrameLayout
    private val nameView: TextView
    private val realAreaView: TextView
    private val areaView: TextView
    private val perimeterView: TextView
    private val backLayout: LinearLayout
    private val deleteButton: Button
    /**
     * Each View.OnClickListener wraps this binding with an id. A click reaches
     * _internalCallbackOnClick with id 1 for the back area and id 2 for the delete button.
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback1: View.OnClickListener?

    // Dirty flags
    private var mDirtyFlags: Long = -1

    /**
     * The casts depend on mapBindings placing each view at a fixed index. Clearing each view's tag
     * keeps it from being mapped again.
     */
    init {
        rootFrame = os[0] as FrameLayout
        rootFrame.tag = null
        nameView = os[1] as TextView
        nameView.tag = null
        realAreaView = os[2] as TextView
        realAreaView.tag = null
        areaView = os[3] as TextView
        areaView.tag = null
        perimeterView = os[4] as TextView
        perimeterView.tag = null
        backLayout = os[5] as LinearLayout
        backLayout.tag = null
        deleteButton = os[6] as Button
        deleteButton.tag = null
        setRootTag(view)
        mCallback2 = CallbackDispatcher(this, 2)
        mCallback1 = CallbackDispatcher(this, 1)
        // Ends construction with all views marked dirty, so the first executeBindings sets up
        // listeners, styles and text.
        invalidateAll()
    }

    /**
     * Returns true only for the page and viewModel ids. Both route through their setters so that
     * the dirty bits and rebind request are applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // BR.page and BR.viewModel are the ids for page and viewModel, matching the ids passed to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (BR.page == variableId) {
            setPage(variable as RecordDetailsFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as RecordDetailsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Assigns 0x8 rather than OR-ing it. The full-setup branch in executeBindings tests 0x8, and
     * 0x8 also falls inside the 0xd mask, so text is rebound as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets bit 0x2, which no branch of executeBindings tests. A new page therefore changes no
     * view; click handlers read mPage only when a click arrives.
     */
    override fun setPage(page: RecordDetailsFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Sets bit 0x4. That bit is inside the 0xd mask, so the next pass re-registers viewModel.s and
     * refreshes the four texts.
     */
    override fun setViewModel(viewModel: RecordDetailsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Reading and clearing the flags in one locked step means a change that arrives during this
     * pass sets fresh bits and is bound on a later pass, not lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelS: RecordBean? = null
        var realAreaViewAndroidTextString: String? = null
        var nameViewAndroidTextString: String? = null
        var perimeterViewAndroidTextString: String? = null
        var areaViewAndroidTextString: String? = null
        val viewModel = mViewModel
        // 0xd is 0x1 | 0x4 | 0x8. For example, after setViewModel the flags are 0x4, and 0x4 & 0xd
        // = 0x4, so this branch runs. But 0x4 & 0x8 = 0, so listeners are not attached again.
        if (dirtyFlags and 0xdL != 0L) {
            val viewModelSGetValue: LiveData<out RecordBean?>?
            if (viewModel != null) {
                viewModelSGetValue = viewModel.s
            } else {
                viewModelSGetValue = null
            }
            // Registers the LiveData in slot 0, so its changes arrive at onFieldChange with
            // localFieldId 0. Passing null removes the observation of the previous LiveData.
            updateLiveDataRegistration(0, viewModelSGetValue)

            viewModelS = viewModelSGetValue?.value
        }
        // If the view model, LiveData or bean is null, all four strings stay null and the texts
        // below are set to null.
        if (dirtyFlags and 0xdL != 0L) {
            if (viewModelS != null) {
                realAreaViewAndroidTextString = viewModelS.realArea
                nameViewAndroidTextString = viewModelS.name
                perimeterViewAndroidTextString = viewModelS.perimeter
                areaViewAndroidTextString = viewModelS.area
            }
        }
        // Runs only after invalidateAll, which the constructor calls. Text sizes, text watchers,
        // styling and click listeners are therefore installed once per full invalidation, not on
        // every data change.
        if (dirtyFlags and 0x8L != 0L) {
            ViewBindingAdapters.setTextSize(nameView, 8F)
            TextViewBindingAdapter.setTextWatcher(nameView, null, null, null, nameAttrChanged)

            ViewBindingAdapters.setTextSize(realAreaView, 8F)
            TextViewBindingAdapter.setTextWatcher(realAreaView, null, null, null, realAreaAttrChanged)

            ViewBindingAdapters.setTextSize(areaView, 8F)
            TextViewBindingAdapter.setTextWatcher(areaView, null, null, null, areaAttrChanged)

            ViewBindingAdapters.setTextSize(perimeterView, 8F)
            TextViewBindingAdapter.setTextWatcher(perimeterView, null, null, null, perimeterAttrChanged)

            ViewBindingAdapters.setOnClick(backLayout, mCallback1)

            // Styling is applied before the text size is set, so the size of 23 here is the last
            // size set on the button.
            ButtonStyler.applyStyle(deleteButton)

            ViewBindingAdapters.setTextSize(deleteButton, 23F)
            ViewBindingAdapters.setOnClick(deleteButton, mCallback2)
        }
        // Setting text fires the watchers attached above, which write the same strings back into
        // the bean.
        if (dirtyFlags and 0xdL != 0L) {
            TextViewBindingAdapter.setText(nameView, nameViewAndroidTextString)
            TextViewBindingAdapter.setText(realAreaView, realAreaViewAndroidTextString)
            TextViewBindingAdapter.setText(areaView, areaViewAndroidTextString)
            TextViewBindingAdapter.setText(perimeterView, perimeterViewAndroidTextString)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the only registered field; any other id returns false and schedules
            // nothing.
            0 -> return onChangeViewModelS(`object` as MutableLiveData<RecordBean?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelS(viewModelS: MutableLiveData<RecordBean?>?, fieldId: Int): Boolean {
        // Only a whole-value change (BR._all) marks bit 0x1, which is inside 0xd, so the texts
        // rebind from the new bean. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Ids come from the CallbackDispatcher objects built in init: 1 is the back area and 2 is the
     * delete button. Any other id does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val backClickId = 1
        when (sourceId) {
            backClickId -> {
                // localize variables for thread safety
                val page = mPage
                page?.navigateBack()
            }
            else ->
                if (sourceId == 2) {
                    // localize variables for thread safety
                    val page = mPage
                    // With no page attached, the delete click shows no dialog.
                    // DeleteConfirmListener receives the page, which is the object it acts on.
                    if (page != null) {
                        ConfirmDialogs.show(
                            page.requireActivity(),
                            "删除提示",
                            "确定删除该记录吗？",
                            DeleteConfirmListener(page)
                        )
                    }
                }
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Only the RecyclerView is looked up by resource id. The other views are reached by their
         * index in the bindings array.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.record_list_scroll_view, 7)
        }
    }
}
