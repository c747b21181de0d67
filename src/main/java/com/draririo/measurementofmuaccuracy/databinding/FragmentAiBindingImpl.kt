/*
 * Binds the AI measurement screen's layout to a page and a view model. It caches the eleven mapped
 * views and watches the view model's mode LiveData. On each rebind it shows or hides the mode
 * panels, sets the mode label and the two mode-button colors, and wires five click dispatchers
 * once. Setters and LiveData changes only OR bits into mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits under the same lock. Clicks go through
 * _internalCallbackOnClick, which reads the page at click time. The main button starts a
 * rewarded-ad flow built around an AiModeNavigator for the page.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.ahzy.common.topon.RewardStateCallback
import com.ahzy.common.topon.RewardTimeoutCallback
import com.ahzy.common.util.AdSwitchUtil
import com.ahzy.topon.module.reward.RewardAdRegistry
import com.ahzy.topon.module.reward.RewardAutoShowObserver
import com.ahzy.topon.module.reward.countdownTimeout
import com.ahzy.topon.module.reward.showRewardAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.data.adapter.ButtonStyler
import com.draririo.measurementofmuaccuracy.module.measure.ai.AiFragment
import com.draririo.measurementofmuaccuracy.module.measure.ai.AiModeNavigator
import com.draririo.measurementofmuaccuracy.module.measure.ai.AiViewModel
import com.draririo.measurementofmuaccuracy.util.RewardAdCallback

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import bindingadapter.ViewBindingAdapters
import callback.CallbackDispatcher
import bindingutil.BindingViewUtils

/**
 * The 1 passed to the superclass is the number of observed fields; only the mode LiveData uses it,
 * under local field id 0.
 */
class FragmentAiBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAiBinding(component, root, 1), CallbackDispatcher.OnClickCallback {
    // views
    private val mboundView0: FrameLayout
    /**
     * Each field's suffix is its slot in the bindings array: mboundView1 is the row that selects
     * mode 3, mboundView4 and mboundView5 select modes 1 and 2, mboundView9 is the main button and
     * mboundView10 the back row.
     */
    private val mboundView1: LinearLayout
    private val mboundView10: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: LinearLayout
    private val mboundView4: TextView
    private val mboundView5: TextView
    /**
     * mboundView6, 7 and 8 are shown only when mode equals 1, 2 and 3 respectively, so any other
     * value hides all three.
     */
    private val mboundView6: LinearLayout
    private val mboundView7: LinearLayout
    private val mboundView8: LinearLayout
    private val mboundView9: Button

    // callbacks
    private val mCallback39: View.OnClickListener?
    private val mCallback37: View.OnClickListener?
    private val mCallback40: View.OnClickListener?
    private val mCallback38: View.OnClickListener?
    private val mCallback36: View.OnClickListener?

    private var mDirtyFlags: Long = -1

    /**
     * Fills an 11-slot array from the root, indexed 0 to 10 as the casts in init expect; both
     * lookup tables are null for this layout.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(
            component,
            root,
            11,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Each view's tag is cleared after it is cached, and then the root is tagged with this
     * binding. The dispatchers are built before invalidateAll, so the first rebind can attach
     * them.
     */
    init {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as LinearLayout
        this.mboundView10.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as LinearLayout
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as LinearLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as LinearLayout
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as Button
        this.mboundView9.setTag(null)
        setRootTag(root)
        // Each dispatcher carries the id that _internalCallbackOnClick switches on: 1 is the
        // mode-3 row, 2 and 3 are the mode-1 and mode-2 buttons, 4 is the main button and 5 is the
        // back row.
        mCallback39 = CallbackDispatcher(this, 4)
        mCallback37 = CallbackDispatcher(this, 2)
        mCallback40 = CallbackDispatcher(this, 5)
        mCallback38 = CallbackDispatcher(this, 3)
        mCallback36 = CallbackDispatcher(this, 1)
        invalidateAll()
    }

    /**
     * Any nonzero bit counts. The field starts at -1, so every bit is set and a bind is pending
     * even before init's invalidateAll narrows it to 0x8.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Replaces the flags rather than ORing them. Bit 0x8 alone triggers the one-time style and
     * listener setup, and because 0x8 also lies inside mask 0xd, the mode-dependent views are
     * rebound too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Local field id 0 is the mode LiveData registered in executeBindings; any other id is ignored
     * and reports no change.
     */
    override fun onFieldChange(localFieldId: Int, ui: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelMode(ui as MutableLiveData<Int>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelMode(
        ViewModelMode: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * BR.page selects the page and BR.viewModel the view model. Any other id returns false, so the
     * caller knows it was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as AiFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as AiViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2 is outside every mask executeBindings tests, so a new page redraws nothing; the
     * click handlers pick up the page when a click happens.
     */
    override fun setPage(Page: AiFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x4 lies inside 0xd, so the next rebind re-reads the new view model's mode and
     * re-registers its LiveData.
     */
    override fun setViewModel(ViewModel: AiViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Flag bits are 0x1 for the mode value, 0x2 for the page, 0x4 for the view model and 0x8 for
     * full invalidation; 0xd means any of 0x1, 0x4 or 0x8. Flags are copied and cleared under the
     * lock first, so a change that arrives mid-bind sets fresh bits for another pass instead of
     * being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var notModeThree = false
        var isModeThree = false
        var isModeOne = false
        var isModeTwo = false
        var modeOneColor: String? = null
        var modeTwoColor: String? = null
        var modeText: String? = null
        val viewModel = this.mViewModel
        // Example: with no view model, mode is null and safeUnbox yields 0. notModeThree is then
        // true and the other three tests false, so mboundView3 shows, panels 6 to 8 hide, the
        // label takes the non-3 branch and both buttons get the second color. With value 2,
        // mboundView3 and panel 7 show and mboundView5 gets the first color.
        if (dirtyFlags and 0xdL != 0L) {
            val mode = if (viewModel != null) viewModel.mode else null
            // Registers the current mode LiveData under id 0, replacing any earlier one, so later
            // mode changes come back through onFieldChange.
            updateLiveDataRegistration(0, mode)
            val viewModelModeGetValue =
                ViewDataBinding.safeUnbox(if (mode != null) mode.value else null)
            notModeThree = viewModelModeGetValue != 3
            isModeThree = viewModelModeGetValue == 3
            isModeOne = viewModelModeGetValue == 1
            isModeTwo = viewModelModeGetValue == 2
            if (dirtyFlags and 0xdL != 0L) {
                if (isModeThree) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            if (dirtyFlags and 0xdL != 0L) {
                if (isModeOne) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            if (dirtyFlags and 0xdL != 0L) {
                if (isModeTwo) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            // A mode button gets the first color only when its own mode is selected; the label
            // picks its first text only for mode 3.
            modeTwoColor = if (isModeTwo) "#55A668" else "#C5C5C5"
            modeText = if (isModeThree) "面积" else "距离"
            modeOneColor = if (isModeOne) "#55A668" else "#C5C5C5"
        }
        // Runs only after invalidateAll, so the radii, the button style and the five listeners are
        // set once per full invalidation, not on every mode change.
        if (dirtyFlags and 0x8L != 0L) {
            ViewBindingAdapters.setRadius(this.mboundView1, 12.0f)
            ViewBindingAdapters.setOnClick(this.mboundView1, this.mCallback36)
            ViewBindingAdapters.setOnClick(this.mboundView10, this.mCallback40)
            ViewBindingAdapters.setRadius(this.mboundView4, 12.0f)
            ViewBindingAdapters.setOnClick(this.mboundView4, this.mCallback37)
            ViewBindingAdapters.setRadius(this.mboundView5, 12.0f)
            ViewBindingAdapters.setOnClick(this.mboundView5, this.mCallback38)
            ButtonStyler.applyStyle(this.mboundView9)
            ViewBindingAdapters.setRadius(this.mboundView9, 23.0f)
            ViewBindingAdapters.setOnClick(this.mboundView9, this.mCallback39)
        }
        if (dirtyFlags and 0xdL != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, modeText)
            BindingViewUtils.setVisible(this.mboundView3, notModeThree)
            ViewBindingAdapters.setColor(this.mboundView4, modeOneColor)
            ViewBindingAdapters.setColor(this.mboundView5, modeTwoColor)
            BindingViewUtils.setVisible(this.mboundView6, isModeOne)
            BindingViewUtils.setVisible(this.mboundView7, isModeTwo)
            BindingViewUtils.setVisible(this.mboundView8, isModeThree)
        }
    }

    /**
     * mPage is read at click time, so a page set after binding is used, and with a null page every
     * click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg1: View?) {
        val Page = mPage
        when (sourceId) {
            0x5 -> {
                if (Page != null) {
                    Page.navigateBack()
                }
            }
            // The row and the two buttons select modes 3, 1 and 2; the views follow once the view
            // model's mode LiveData changes and marks bit 0x1.
            0x1 -> {
                if (Page != null) {
                    Page.selectMode(3)
                }
            }
            0x2 -> {
                if (Page != null) {
                    Page.selectMode(1)
                }
            }
            0x3 -> {
                if (Page != null) {
                    Page.selectMode(2)
                }
            }
            // The result callback is keyed by the literal "ai_reward". When that switch is off,
            // the callback is invoked with true at once and no ad is shown or requested.
            0x4 -> {
                if (Page != null) {
                    val navigator = AiModeNavigator(Page)
                    val activity = Page.requireActivity()
                    val rewardAdCallback = RewardAdCallback("ai_reward", navigator, null)
                    if (AdSwitchUtil.isAdEnabled("ai_reward")) {
                        val placementId = "TOPON_REWARD_PLACEMENT_ID"
                        val answered = Ref.BooleanRef()
                        val timeoutCallback = RewardTimeoutCallback(null, rewardAdCallback)
                        val adCallback = RewardStateCallback(null, answered, rewardAdCallback)
                        // show a loaded ad at once, otherwise queue the request and wait up to 10 s
                        if (ATRewardVideoAutoAd.isAdReady(placementId)) {
                            // Launched in the activity's lifecycleScope, so the show call is
                            // cancelled if the activity is destroyed first.
                            activity.lifecycleScope.launch { showRewardAd(activity, placementId, adCallback) }
                        } else {
                            RewardAdRegistry.pendingRequests.add(
                                RewardAdRegistry.PendingRequest(
                                    activity,
                                    placementId,
                                    RewardAdRegistry.RequestCallback(adCallback)
                                )
                            )
                            // The timeout countdown runs in the same activity scope with the
                            // timeout callback, and the observer added next is bound to that
                            // activity's lifecycle.
                            activity.lifecycleScope.launch {
                                countdownTimeout(10000L, timeoutCallback, activity)
                            }
                            activity.lifecycle.addObserver(RewardAutoShowObserver(activity))
                        }
                    } else {
                        rewardAdCallback.invoke(true)
                    }
                }
            }
        }
    }

    /**
     * There are no included layouts and no id-to-index entries, so every slot comes from views 0
     * to 10 of the layout itself.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
