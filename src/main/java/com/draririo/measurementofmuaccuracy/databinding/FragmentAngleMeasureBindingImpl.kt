/*
 * Binds the angle-measure screen to its page and view model. It shows the view model's angle text,
 * labels and wires a lock button, wires a back row, and passes three id-mapped views to the
 * superclass: a pointer, a photo image and a camera preview. Setters and the two LiveData fields
 * OR bits into mDirtyFlags and request a rebind, and executeBindings consumes them under a lock,
 * updating only views whose inputs changed. The lock button uses a cached OnClickListenerImpl
 * holding the page. It toggles mPhotoTake, and that LiveData change flips the button text on the
 * next rebind.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.data.adapter.ButtonStyler
import com.draririo.measurementofmuaccuracy.module.measure.angle.AngleMeasureFragment
import com.draririo.measurementofmuaccuracy.module.measure.angle.AngleMeasureViewModel
import com.draririo.measurementofmuaccuracy.module.widget.AngleMeasurePointer

import bindingadapter.ViewBindingAdapters
import callback.CallbackDispatcher

/**
 * The three superclass views come from slots 6, 5 and 4, which are filled through sViewsWithIds; 2
 * is the number of observed LiveData fields.
 */
class FragmentAngleMeasureBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAngleMeasureBinding(
    component,
    root,
    2,
    bindings[6] as AngleMeasurePointer?,
    bindings[5] as ImageView?,
    bindings[4] as PreviewView?
), CallbackDispatcher.OnClickCallback {
    // views
    private val mboundView0: FrameLayout
    /**
     * mboundView1 shows the angle text, mboundView2 is the lock button and mboundView3 is the back
     * row.
     */
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: LinearLayout

    // callbacks
    private val mCallback34: View.OnClickListener?

    private var mPageOnClickTakeAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Bits are 0x1 for the angle value, 0x2 for the photo flag, 0x4 for the page, 0x8 for the view
     * model and 0x10 for full invalidation. The field starts at -1, so a bind is pending until
     * init runs invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Seven slots: 0 to 3 come from the layout's indexed views, and 4 to 6 come from the id table
     * in the companion.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(
            component,
            root,
            7,
            sIncludes,
            sViewsWithIds
        )
    )

    init {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.setTag(null)
        setRootTag(root)
        // This is the only dispatcher and it serves the back row, which is why
        // _internalCallbackOnClick never checks the id.
        mCallback34 = CallbackDispatcher(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Local ids match executeBindings: 0 is oAngle and 1 is mPhotoTake. Each marks its own bit,
     * and only on BR._all.
     */
    override fun onFieldChange(localFieldId: Int, ui: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOAngle(ui as MutableLiveData<String>?, fieldId)
            1 -> return onChangeViewModelMPhotoTake(ui as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelOAngle(
        ViewModelO: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMPhotoTake(
        ViewModelMPhotoTake: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Same variable ids as the AI screen: BR.page is the page and BR.viewModel is the view model.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as AngleMeasureFragment?)
        } else if (BR.viewModel == variableId) {
            variableSet = true
            setViewModel(variable as AngleMeasureViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 lies in mask 0x14, so a new page rebuilds the lock button's listener on the next
     * rebind, while the back row reads mPage at click time.
     */
    override fun setPage(Page: AngleMeasureFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x8 lies in both 0x19 and 0x1a, so both LiveData fields of the new view model are
     * re-read and re-registered.
     */
    override fun setViewModel(ViewModel: AngleMeasureViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Mask 0x14 means page or full invalidation; 0x19 means angle, view model or full; 0x1a means
     * photo flag, view model or full; 0x1b is their union. Each group of views is touched only
     * when its mask matches.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Page = this.mPage
        var lockButtonText: String? = null
        var viewModelOAngleGetValue: String? = null
        var OnClickListenerSetValuePageAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        val viewModel = this.mViewModel
        // One listener instance is created lazily, cached, and reused across rebinds, with
        // setValue swapping in the current page. With a null page the local stays null, so the
        // button's listener is set to null below.
        if (dirtyFlags and 0x14L != 0L) {
            if (Page != null) {
                OnClickListenerSetValuePageAndroidViewViewOnClickListener =
                    this.mPageOnClickTakeAndroidViewViewOnClickListener
                if (OnClickListenerSetValuePageAndroidViewViewOnClickListener == null) {
                    OnClickListenerSetValuePageAndroidViewViewOnClickListener =
                        OnClickListenerImpl()
                    this.mPageOnClickTakeAndroidViewViewOnClickListener =
                        OnClickListenerSetValuePageAndroidViewViewOnClickListener
                }
                OnClickListenerSetValuePageAndroidViewViewOnClickListener =
                    OnClickListenerSetValuePageAndroidViewViewOnClickListener.setValue(Page)
            }
        }
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                val angle = if (viewModel != null) viewModel.oAngle else null
                updateLiveDataRegistration(0, angle)
                viewModelOAngleGetValue = if (angle != null) angle.value else null
            }
            // Example: a null or false photo flag unboxes to false, which gives the second label.
            // Once the button sets it to true, bit 0x2 triggers a rebind and the first label
            // shows.
            if (dirtyFlags and 0x1aL != 0L) {
                val photoTake = if (viewModel != null) viewModel.mPhotoTake else null
                updateLiveDataRegistration(1, photoTake)
                val viewModelMPhotoTakeGetValueBoolean =
                    ViewDataBinding.safeUnbox(if (photoTake != null) photoTake.value else null)
                if (dirtyFlags and 0x1aL != 0L) {
                    if (viewModelMPhotoTakeGetValueBoolean) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                lockButtonText = if (viewModelMPhotoTakeGetValueBoolean) "解锁" else "锁定"
            }
        }
        // Only on full invalidation: the button style, the 30 radius and the back-row listener are
        // applied once.
        if (dirtyFlags and 0x10L != 0L) {
            ButtonStyler.applyStyle(this.mboundView2)
            ViewBindingAdapters.setRadius(this.mboundView2, 30.0f)
            ViewBindingAdapters.setOnClick(this.mboundView3, this.mCallback34)
        }
        if (dirtyFlags and 0x19L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOAngleGetValue)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, lockButtonText)
        }
        if (dirtyFlags and 0x14L != 0L) {
            ViewBindingAdapters.setOnClick(this.mboundView2, OnClickListenerSetValuePageAndroidViewViewOnClickListener)
        }
    }

    /**
     * Every click from the single dispatcher navigates back when a page is set; with a null page
     * it does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg1: View?) {
        val Page = mPage
        if (Page != null) {
            Page.navigateBack()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps three view ids to slots 4, 5 and 6, the views handed to the superclass; without
         * these entries mapBindings would leave those slots empty.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131297742, 4)
            sViewsWithIds.put(2131297735, 5)
            sViewsWithIds.put(2131296351, 6)
        }
    }

    /**
     * Holds the page for the lock button. setValue returns null for a null page, so the same call
     * both updates and clears the listener.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: AngleMeasureFragment? = null

        fun setValue(value: AngleMeasureFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        // toggles between the frozen photo and the live preview
        override fun onClick(view: View) {
            // The button text follows this toggle only when the page's viewModel is the one set on
            // this binding, since only that LiveData is observed here.
            val value = this.value!!
            val photoImage: ImageView
            val bitmap: Bitmap?
            if (value.viewModel.mPhotoTake.value == true) {
                value.viewModel.mPhotoTake.value = false
                photoImage = value.binding.photoImage
                bitmap = null
            } else {
                value.viewModel.mPhotoTake.value = true
                photoImage = value.binding.photoImage
                // Captures the preview's current frame; PreviewView returns null when no frame is
                // available, which leaves the image empty.
                bitmap = value.binding.previewView.bitmap
            }
            photoImage.setImageBitmap(bitmap)
        }
    }
}
