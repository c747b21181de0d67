/*
 * Binds the area photo-taking layout to an AreaTakePhotoFragment held as the page variable.
 * setPage and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under a lock and updates only the views they cover. The take button gets a
 * cached OnClickListenerImpl that forwards taps to the page's onClickTake. The LinearLayout goes
 * through a CallbackDispatcher into _internalCallbackOnClick, which calls navigateBack. The view
 * model is stored but never read while binding.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.ViewBindingAdapters
import bindingutil.BindingViewUtils
import callback.CallbackDispatcher
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.module.measure.area.take.AreaTakePhotoFragment
import com.draririo.measurementofmuaccuracy.module.measure.area.take.AreaTakePhotoViewModel
import com.draririo.measurementofmuaccuracy.module.widget.PhotoTakeButton

class FragmentAreaTakePhotoBindingImpl : FragmentAreaTakePhotoBinding, CallbackDispatcher.OnClickCallback {

    /**
     * mapBindings collects 4 entries: indices 0 to 2 are the tagged views cast below, and index 3
     * is the preview found through sViewsWithIds.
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
    ) : super(bindingComponent, root, 0, bindings[3] as PreviewView?) {

        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as PhotoTakeButton
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as LinearLayout
        mboundView2.setTag(null)
        setRootTag(root)
        // Id 1 is the only dispatcher id this binding creates, so _internalCallbackOnClick does
        // not check sourceId.
        mCallback41 = CallbackDispatcher(this, 1)
        // Runs after every view field is assigned, replacing the initial -1 flags with the
        // full-rebind bit 0x4 and scheduling the first pass.
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View) {
        val page = mPage
        page?.navigateBack()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: a pending page bit is dropped, but 0x4 alone still passes the
            // 0x5 page mask, so every branch in executeBindings runs.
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
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as AreaTakePhotoFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as AreaTakePhotoViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: AreaTakePhotoFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: AreaTakePhotoViewModel?) {
        // No dirty bit is set and no rebind is requested; executeBindings does not read
        // mViewModel.
        mViewModel = ViewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var pageOnClickTakeAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        val dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock means a setPage during this pass sets a fresh
            // bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        // Example: the constructor leaves 0x4 and setPage ORs in 0x1, giving 0x5, so the listener
        // is built and the alpha and back click are applied. A later setPage alone gives 0x1, so
        // only the take listener is reset.
        val pageDirtyFlags = dirtyFlags and 0x5L
        // With a null page the listener local stays null, so the setOnClickListener call on
        // mboundView1 below clears the click listener on the take button. The cached listener keeps
        // its previous page.
        if (pageDirtyFlags != 0L && page != null) {
            // One OnClickListenerImpl is created lazily and reused across passes; setValue only
            // swaps in the current page.
            var pageOnClickTakeAndroidViewViewOnClickListener__v = mPageOnClickTakeAndroidViewViewOnClickListener
            if (pageOnClickTakeAndroidViewViewOnClickListener__v == null) {
                pageOnClickTakeAndroidViewViewOnClickListener__v = OnClickListenerImpl()
                mPageOnClickTakeAndroidViewViewOnClickListener =
                    pageOnClickTakeAndroidViewViewOnClickListener__v
            }
            pageOnClickTakeAndroidViewViewOnClickListener =
                pageOnClickTakeAndroidViewViewOnClickListener__v.setValue(page)
        }
        if (dirtyFlags and 0x4L != 0L) {
            BindingViewUtils.setAlpha(mboundView1, 0.8f)
            ViewBindingAdapters.setOnClickListener(mboundView2, mCallback41)
        }
        if (pageDirtyFlags != 0L) {
            ViewBindingAdapters.setOnClickListener(mboundView1, pageOnClickTakeAndroidViewViewOnClickListener)
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        private var value: AreaTakePhotoFragment? = null

        /**
         * Returns null for a null page so the caller attaches no listener, otherwise returns
         * itself.
         */
        fun setValue(value: AreaTakePhotoFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        override fun onClick(arg0: View) {
            // executeBindings attaches this listener only after setValue with a non-null page.
            value!!.onClickTake(arg0)
        }
    }

    // Listeners
    private var mPageOnClickTakeAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // Index 3 must match the PreviewView cast passed to super.
            sViewsWithIds.put(R.id.previewView, 3)
        }
    }

    // views
    private val mboundView0: FrameLayout
    private val mboundView1: PhotoTakeButton
    private val mboundView2: LinearLayout
    private val mCallback41: View.OnClickListener?

    // State
    private var mDirtyFlags = -0x1L

}
