/*
 * Connects a measure-screen layout to a MeasureFragment so that six text views act as styled
 * buttons, each opening one measurement fragment. The constructor pulls the views out of the
 * inflated layout, wraps ids 1 to 6 in CallbackDispatcher listeners and marks the binding dirty.
 * executeBindings then styles the buttons and attaches those listeners. A click comes back through
 * _internalCallbackOnClick, which reads the current page and starts the matching fragment.
 * mDirtyFlags is the shared state between the setters and executeBindings, and every access to it
 * is guarded by this.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.base.util.FragmentStarter
import com.anythink.nativead.api.ATNativeAdView
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.data.adapter.ButtonStyler
import com.draririo.measurementofmuaccuracy.module.measure.MeasureFragment
import com.draririo.measurementofmuaccuracy.module.measure.MeasureViewModel
import com.draririo.measurementofmuaccuracy.module.measure.ai.AiFragment
import com.draririo.measurementofmuaccuracy.module.measure.angle.AngleMeasureFragment
import com.draririo.measurementofmuaccuracy.module.measure.compass.CompassFragment
import com.draririo.measurementofmuaccuracy.module.measure.flashlight.FlashLightFragment
import com.draririo.measurementofmuaccuracy.module.measure.level.LevelMeasureFragment
import com.draririo.measurementofmuaccuracy.module.measure.ruler.RulerMeasureFragment
import bindingadapter.ViewBindingAdapters
import callback.CallbackDispatcher

open class FragmentMeasureBindingImpl : FragmentMeasureBinding, CallbackDispatcher.OnClickCallback {
    /**
     * Starts with every bit set. invalidateAll in the constructor replaces it with 0x4, so the
     * first bind always runs the styling branch.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout

    private val mboundView1: TextView

    private val mboundView2: TextView

    private val mboundView3: TextView

    private val mboundView4: TextView

    private val mboundView5: TextView

    private val mboundView6: TextView

    private val mCallback16: View.OnClickListener?

    private val mCallback17: View.OnClickListener?

    private val mCallback21: View.OnClickListener?

    private val mCallback18: View.OnClickListener?

    private val mCallback19: View.OnClickListener?

    private val mCallback20: View.OnClickListener?

    companion object {
        // There are no included layouts, so mapBindings resolves only the views in this layout
        // itself.
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // The single id entry sends that view to slot 7 of the bindings array, after the
            // tagged views in slots 0 to 6.
            sViewsWithIds.put(2131296335, 7)
        }
    }

    /**
     * mapBindings fills an array of 8 slots from the view tree, and the private constructor
     * unpacks it.
     */
    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds)) {
    }
    /**
     * Slot 7 goes to the superclass as the native ad view. Slots 0 to 6 are the root FrameLayout
     * and the six button TextViews.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0, bindings[7] as ATNativeAdView?) {
        // Each bound view has its tag cleared once it is taken, so only setRootTag below leaves a
        // tag on the tree.
        this.mboundView0 = (bindings[0] as FrameLayout)
        this.mboundView0.setTag(null)
        this.mboundView1 = (bindings[1] as TextView)
        this.mboundView1.setTag(null)
        this.mboundView2 = (bindings[2] as TextView)
        this.mboundView2.setTag(null)
        this.mboundView3 = (bindings[3] as TextView)
        this.mboundView3.setTag(null)
        this.mboundView4 = (bindings[4] as TextView)
        this.mboundView4.setTag(null)
        this.mboundView5 = (bindings[5] as TextView)
        this.mboundView5.setTag(null)
        this.mboundView6 = (bindings[6] as TextView)
        this.mboundView6.setTag(null)
        setRootTag(root)
        // listeners
        mCallback16 = CallbackDispatcher(this, 1)
        // The second argument is the source id that CallbackDispatcher passes back to
        // _internalCallbackOnClick.
        mCallback17 = CallbackDispatcher(this, 2)
        mCallback21 = CallbackDispatcher(this, 6)
        mCallback18 = CallbackDispatcher(this, 3)
        mCallback19 = CallbackDispatcher(this, 4)
        mCallback20 = CallbackDispatcher(this, 5)
        // This runs last, after every view and listener field has been set, so the pass it
        // schedules finds them all ready.
        invalidateAll()
    }
    /**
     * Any set bit counts as pending, including the 0x1 bit set by setPage, even though
     * executeBindings does nothing for that bit alone.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * No observable fields are registered here, so no field change ever calls for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable ids BR.page and BR.viewModel select page and viewModel. Any other id returns
        // false so the caller knows the variable is not part of this layout.
        if (BR.page == variableId) {
            setPage(variable as com.draririo.measurementofmuaccuracy.module.measure.MeasureFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as com.draririo.measurementofmuaccuracy.module.measure.MeasureViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: com.draririo.measurementofmuaccuracy.module.measure.MeasureFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Marks the page as changed. The views do not need rebinding for a new page, because
            // the click handler reads mPage when the click happens.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        // A rebind is scheduled, but with only 0x1 set, executeBindings skips the styling branch.
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: MeasureViewModel?) {
        this.mViewModel = ViewModel
    }

    public override fun invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them in, so any bits set earlier are
                // dropped and only the full-bind bit 0x4 stays.
                mDirtyFlags = 0x4L
        }
        requestRebind();
    }

    override fun executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter called during this pass
        // sets bits for the next pass instead of losing them.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // After construction the flags are 0x4, so all six buttons are styled and get their
        // listeners. A later setPage alone leaves 0x1, and this block is skipped.
        if ((dirtyFlags and 0x4L) != 0L) {

            // Each view gets its style first and then the listener whose source id matches its
            // position, except mboundView6, which takes mCallback21.
            ButtonStyler.applyStyle(this.mboundView1)
            ViewBindingAdapters.bindClickListener(this.mboundView1, mCallback16)
            ButtonStyler.applyStyle(this.mboundView2)
            ViewBindingAdapters.bindClickListener(this.mboundView2, mCallback17)
            ButtonStyler.applyStyle(this.mboundView3)
            ViewBindingAdapters.bindClickListener(this.mboundView3, mCallback18)
            ButtonStyler.applyStyle(this.mboundView4)
            ViewBindingAdapters.bindClickListener(this.mboundView4, mCallback19)
            ButtonStyler.applyStyle(this.mboundView5)
            ViewBindingAdapters.bindClickListener(this.mboundView5, mCallback20)
            ButtonStyler.applyStyle(this.mboundView6)
            ViewBindingAdapters.bindClickListener(this.mboundView6, mCallback21)
        }
    }
    // callback impls
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // The page is copied to a local in each branch so that a page set from another thread
        // cannot turn null between the check and the call. If no page has been set, the click does
        // nothing.
        when (sourceId) {
            // Source ids come from the CallbackDispatcher constructors: 1 goes to AiFragment, 2 to
            // ruler, 3 to angle, 4 to level, 5 to compass and 6 to flashlight. mCallback21 carries
            // id 6 and is bound to mboundView6, so the field numbers do not follow the ids.
            1 -> {
                // localize variables for thread safety
                val Page = mPage
                if (Page != null) {
                    FragmentStarter.start(FragmentStarter(Page), AiFragment::class.java)
                }
            }
            2 -> {
                // localize variables for thread safety
                val Page = mPage
                if (Page != null) {
                    FragmentStarter.start(FragmentStarter(Page), RulerMeasureFragment::class.java)
                }
            }
            3 -> {
                // localize variables for thread safety
                val Page = mPage
                if (Page != null) {
                    FragmentStarter.start(FragmentStarter(Page), AngleMeasureFragment::class.java)
                }
            }
            4 -> {
                // localize variables for thread safety
                val Page = mPage
                if (Page != null) {
                    FragmentStarter.start(FragmentStarter(Page), LevelMeasureFragment::class.java)
                }
            }
            5 -> {
                // localize variables for thread safety
                val Page = mPage
                if (Page != null) {
                    FragmentStarter.start(FragmentStarter(Page), CompassFragment::class.java)
                }
            }
            6 -> {
                // localize variables for thread safety
                val Page = mPage
                if (Page != null) {
                    FragmentStarter.start(FragmentStarter(Page), FlashLightFragment::class.java)
                }
            }
        }
    }
}
