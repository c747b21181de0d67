/*
 * Binds a temperature screen's views to a TemperatureViewModel and a TemperatureFragment through
 * Android data binding. Setting vm or page, or a change in any of nine observed LiveData values,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under a lock and rewrites only the views whose bits were set. Bits 0x1 to 0x100 are the
 * nine LiveData slots, 0x200 is vm, 0x400 is page and 0x800 is a full invalidate, so each update
 * is guarded by a mask of its own bit plus 0x200 and 0x800. Three mode buttons route numbered
 * click callbacks to page.setMode, and the city name and one image open CityManageFragment.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.util.FragmentStarter
import com.anythink.nativead.api.ATNativeAdView
import com.draririo.measurementofmuaccuracy.data.bean.Hour24
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.draririo.measurementofmuaccuracy.module.temperature.TemperatureFragment
import com.draririo.measurementofmuaccuracy.module.temperature.TemperatureViewModel
import com.draririo.measurementofmuaccuracy.module.temperature.city_manage.CityManageFragment
import com.draririo.measurementofmuaccuracy.module.view.TemperatureView
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.R
import bindingadapter.ViewBindingAdapters
import bindingutil.BindingViewUtils
import callback.CallbackDispatcher

/**
 * Takes the 30-slot array from mapBindings and hands the superclass its named views by slot index.
 * The 9 is the number of LiveData registration slots, numbered 0 to 8, which
 * updateLiveDataRegistration and onFieldChange both use.
 */
class FragmentTemperatureBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentTemperatureBinding(
    component,
    view,
    9,
    bindings[29] as ATNativeAdView?,
    bindings[1] as TextView?,
    bindings[21] as ImageView?,
    bindings[26] as ImageView?,
    bindings[20] as ImageView?,
    bindings[25] as ImageView?,
    bindings[18] as TextView?,
    bindings[7] as LinearLayout?,
    bindings[17] as TextView?,
    bindings[19] as TemperatureView?,
    bindings[22] as TextView?,
    bindings[23] as TextView?,
    bindings[24] as TextView?,
    bindings[28] as TextView?,
    bindings[11] as TextView?,
    bindings[12] as TextView?,
    bindings[13] as TextView?,
    bindings[14] as TextView?,
    bindings[15] as TextView?,
    bindings[27] as ImageView?
), CallbackDispatcher.OnClickCallback {

    /**
     * mapBindings walks the inflated layout and fills 30 slots. Views carrying binding tags land
     * at their tag index, and the ids listed in sViewsWithIds land at slots 19 to 29.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 30, sIncludes, sViewsWithIds)
    )

    /**
     * One bit per input, each read and written only inside synchronized(this). The starting -1 is
     * replaced by 0x800 when init calls invalidateAll, so the first pass runs every block.
     */
    private var mDirtyFlags: Long = -1

    // view绑定
    private val mboundView0: FrameLayout
    private val mboundView10: androidx.constraintlayout.widget.ConstraintLayout
    private val mboundView16: LinearLayout
    private val mboundView2: ImageView
    private val mboundView3: LinearLayout
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView8: androidx.constraintlayout.widget.ConstraintLayout
    private val mboundView9: TextView
    /**
     * The source ids 1, 2 and 3 given to these dispatchers match the cases in
     * _internalCallbackOnClick. mCallback49, 50 and 51 are attached to mboundView4, 5 and 6 and
     * select modes 1, 2 and 3.
     */
    private val mCallback50: View.OnClickListener?
    private val mCallback51: View.OnClickListener?
    private val mCallback49: View.OnClickListener?

    private var mPageOnClickCheckCityAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    init {
        // Clears the tags that mapBindings used to locate each bound view, now that the view is
        // held in a field or in the superclass.
        cityName.tag = null

        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null

        mboundView10 = bindings[10] as ConstraintLayout
        mboundView10.tag = null

        mboundView16 = bindings[16] as LinearLayout
        mboundView16.tag = null

        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null

        mboundView3 = bindings[3] as LinearLayout
        mboundView3.tag = null

        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null

        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null

        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null

        mboundView8 = bindings[8] as ConstraintLayout
        mboundView8.tag = null

        mboundView9 = bindings[9] as TextView
        mboundView9.tag = null

        somatosensoryTemperature.tag = null

        temperatureLayout.tag = null

        temperatureTv.tag = null

        textAir2.tag = null

        textAir3.tag = null

        textAir4.tag = null

        textAir5.tag = null

        textAir6.tag = null

        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(view)

        // 注册OnClick Listener.
        mCallback50 = CallbackDispatcher(this, 2)
        mCallback51 = CallbackDispatcher(this, 3)
        mCallback49 = CallbackDispatcher(this, 1)

        // Must run after the three callbacks exist, because the 0x800 block of the first
        // executeBindings attaches them to the mode buttons.
        invalidateAll()
    }

    public override fun executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change arriving during
        // this pass marks bits for the next pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        // Both are read once per pass and may be null. Then every ?. chain below yields null and
        // the bound texts are set to null.
        val vm: TemperatureViewModel? = mVm
        val page: TemperatureFragment? = mPage

        var mVmMSO2ValueGetValue: String? = null
        var mVmMPM10ValueGetValue: String? = null
        var mVmMO3ValueGetValue: String? = null
        var nameEx: String? = null
        var mVmMHumidneNumGetValue: String? = null
        var mh24Temp: String? = null
        var tempEx2: String? = null
        var mVmMNO2ValueGetValue: String? = null
        var mVmMCOValueGetValue: String? = null
        var isMode1 = false
        var isMode2 = false
        var isMode3 = false
        var mode1Background: String? = null
        var mode1TextColor: String? = null
        var mode2Background: String? = null
        var mode2TextColor: String? = null
        var mode3Background: String? = null
        var mode3TextColor: String? = null

        // 0xbff covers every bit except page (0x400). For example, after only setPage the flags
        // are 0x400, so 0x400 & 0xbff = 0: all LiveData reads are skipped and only the 0xc00
        // listener block runs.
        if (dirtyFlags and 0xbffL != 0L) {

            // Each mask combines the LiveData's own bit with 0x200 and 0x800, for example 0xa01 =
            // 0x800 | 0x200 | 0x1. updateLiveDataRegistration observes the LiveData under the
            // given slot, and its changes return through onFieldChange with that slot. When vm
            // changes, registering again moves the observer to the new vm's LiveData.
            if (dirtyFlags and 0xa01L != 0L) {
                val mVmMSO2Value = vm?.so2Text
                updateLiveDataRegistration(0, mVmMSO2Value)

                mVmMSO2ValueGetValue = mVmMSO2Value?.value
            }
            if (dirtyFlags and 0xa02L != 0L) {
                val mVmMPM10Value = vm?.pm10Text
                updateLiveDataRegistration(1, mVmMPM10Value)

                mVmMPM10ValueGetValue = mVmMPM10Value?.value
            }
            if (dirtyFlags and 0xa04L != 0L) {
                val mVmMO3Value = vm?.o3Text
                updateLiveDataRegistration(2, mVmMO3Value)

                mVmMO3ValueGetValue = mVmMO3Value?.value
            }
            if (dirtyFlags and 0xa08L != 0L) {
                val mVmMPcaCode = vm?.pcaCode
                updateLiveDataRegistration(3, mVmMPcaCode)

                val mVmMPcaCodeGetValue: PcaCode? = mVmMPcaCode?.value
                // The city text comes from PcaCode.getNameEx. It stays null when there is no vm or
                // no PcaCode value.
                nameEx = mVmMPcaCodeGetValue?.getNameEx()
            }
            if (dirtyFlags and 0xa10L != 0L) {
                val mVmMHumidneNum = vm?.humidityText
                updateLiveDataRegistration(4, mVmMHumidneNum)

                mVmMHumidneNumGetValue = mVmMHumidneNum?.value
            }
            if (dirtyFlags and 0xa20L != 0L) {
                val mVmHour = vm?.hourData
                updateLiveDataRegistration(5, mVmHour)
                val mVmHourGetValue: Hour24? = mVmHour?.value

                tempEx2 = mVmHourGetValue?.tempEx2
                val maxTemp = mVmHourGetValue?.maxTemp
                // maxTemp goes into somatosensoryTemperature and tempEx2 into temperatureTv. A
                // Kotlin string template writes a null maxTemp as the text null, so a missing
                // hourData or value still yields a non-null string.
                mh24Temp = "体感：${maxTemp}°"
            }
            if (dirtyFlags and 0xa40L != 0L) {
                val mVmMNO2Value = vm?.no2Text
                updateLiveDataRegistration(6, mVmMNO2Value)

                mVmMNO2ValueGetValue = mVmMNO2Value?.value
            }
            if (dirtyFlags and 0xa80L != 0L) {
                val mVmMode = vm?.mode
                updateLiveDataRegistration(7, mVmMode)

                // safeUnbox turns a null Integer into 0, which matches no mode. All three buttons
                // then take the unselected colors and all three mode layouts are hidden.
                val mVmModeGetValue = ViewDataBinding.safeUnbox(mVmMode?.value)
                isMode3 = mVmModeGetValue == 3
                isMode1 = mVmModeGetValue == 1
                isMode2 = mVmModeGetValue == 2

                if (dirtyFlags and 0xa80L != 0L) {
                    dirtyFlags = if (isMode3) {
                        dirtyFlags or 0x2000L or 0x800000L
                    } else {
                        dirtyFlags or 0x1000L or 0x400000L
                    }
                }
                if (dirtyFlags and 0xa80L != 0L) {
                    dirtyFlags = if (isMode1) {
                        dirtyFlags or 0x8000L or 0x200000L
                    } else {
                        dirtyFlags or 0x4000L or 0x100000L
                    }
                }
                if (dirtyFlags and 0xa80L != 0L) {
                    dirtyFlags = if (isMode2) {
                        dirtyFlags or 0x20000L or 0x80000L
                    } else {
                        dirtyFlags or 0x10000L or 0x40000L
                    }
                }
                // The selected option gets the green background and white text, and the other two
                // get the pale background and grey text. With mode 2, for example, mboundView5 is
                // highlighted and mboundView4 and mboundView6 are not.
                mode3TextColor = if (isMode3) "#FFFFFF" else "#999999"
                mode3Background = if (isMode3) "#55A668" else "#F1F5F8"
                mode1Background = if (isMode1) "#55A668" else "#F1F5F8"
                mode1TextColor = if (isMode1) "#FFFFFF" else "#999999"
                mode2Background = if (isMode2) "#55A668" else "#F1F5F8"
                mode2TextColor = if (isMode2) "#FFFFFF" else "#999999"
            }

            if (dirtyFlags and 0xb00L != 0L) {
                // Slot 8 reads co2Text under bit 0x100. Its mask is 0xb00 = 0x800 | 0x200 | 0x100,
                // and the value is shown in textAir5.
                val mVmMCOValue = vm?.co2Text
                updateLiveDataRegistration(8, mVmMCOValue)

                mVmMCOValueGetValue = mVmMCOValue?.value
            }
        }

        // 初始化需要点击的listener.
        var pageOnClickCheckCity: OnClickListenerImpl? = null
        // 0xc00 is page or full invalidate. The listener is created once and cached, and setValue
        // swaps in the current fragment. When page is null, pageOnClickCheckCity stays null and
        // setOnClick below receives null.
        if (dirtyFlags and 0xc00L != 0L && page != null) {
            var listener = mPageOnClickCheckCityAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mPageOnClickCheckCityAndroidViewViewOnClickListener = listener
            }
            pageOnClickCheckCity = listener.setValue(page)
        }

        if (dirtyFlags and 0xa08L != 0L) {
            TextViewBindingAdapter.setText(cityName, nameEx)
        }
        if (dirtyFlags and 0xc00L != 0L) {
            // cityName and mboundView2 share one listener instance, so both open the same city
            // management screen.
            ViewBindingAdapters.setOnClick(cityName, pageOnClickCheckCity)
            ViewBindingAdapters.setOnClick(mboundView2, pageOnClickCheckCity)
        }

        // 根据模式切换三个选项的背景色、文字颜色以及对应布局的显示
        if (dirtyFlags and 0xa80L != 0L) {
            // Each mode shows one layout: 1 shows temperatureLayout, 2 shows mboundView8 and 3
            // shows mboundView10. For any other value, including a null mode, none is visible.
            BindingViewUtils.setVisible(mboundView10, isMode3)
            ViewBindingAdapters.setBackgroundColor(mboundView4, mode1Background)
            BindingViewUtils.setTextColor(mboundView4, mode1TextColor)
            ViewBindingAdapters.setBackgroundColor(mboundView5, mode2Background)
            BindingViewUtils.setTextColor(mboundView5, mode2TextColor)
            ViewBindingAdapters.setBackgroundColor(mboundView6, mode3Background)
            BindingViewUtils.setTextColor(mboundView6, mode3TextColor)
            BindingViewUtils.setVisible(mboundView8, isMode2)
            BindingViewUtils.setVisible(temperatureLayout, isMode1)
        }

        // 全量刷新时设置圆角和点击事件
        if (dirtyFlags and 0x800L != 0L) {
            // Corner radii and mode-button clicks depend on neither vm nor page. They are applied
            // only on the first pass and after invalidateAll.
            ViewBindingAdapters.setCornerRadius(mboundView16, 12.0f)
            ViewBindingAdapters.setCornerRadius(mboundView3, 100.0f)
            ViewBindingAdapters.setCornerRadius(mboundView4, 100.0f)
            ViewBindingAdapters.setOnClick(mboundView4, mCallback49)
            ViewBindingAdapters.setCornerRadius(mboundView5, 100.0f)
            ViewBindingAdapters.setOnClick(mboundView5, mCallback50)
            ViewBindingAdapters.setCornerRadius(mboundView6, 100.0f)
            ViewBindingAdapters.setOnClick(mboundView6, mCallback51)
        }

        // Each remaining text view follows only its own LiveData mask, so a change in humidity,
        // for example, rewrites mboundView9 alone.
        if (dirtyFlags and 0xa10L != 0L) {
            TextViewBindingAdapter.setText(mboundView9, mVmMHumidneNumGetValue)
        }
        if (dirtyFlags and 0xa20L != 0L) {
            TextViewBindingAdapter.setText(somatosensoryTemperature, mh24Temp)
            TextViewBindingAdapter.setText(temperatureTv, tempEx2)
        }
        if (dirtyFlags and 0xa02L != 0L) {
            TextViewBindingAdapter.setText(textAir2, mVmMPM10ValueGetValue)
        }
        if (dirtyFlags and 0xa01L != 0L) {
            TextViewBindingAdapter.setText(textAir3, mVmMSO2ValueGetValue)
        }
        if (dirtyFlags and 0xa40L != 0L) {
            TextViewBindingAdapter.setText(textAir4, mVmMNO2ValueGetValue)
        }
        if (dirtyFlags and 0xb00L != 0L) {
            TextViewBindingAdapter.setText(textAir5, mVmMCOValueGetValue)
        }
        if (dirtyFlags and 0xa04L != 0L) {
            TextViewBindingAdapter.setText(textAir6, mVmMO3ValueGetValue)
        }
    }

    /**
     * Each onChange handler marks only its own bit when the LiveData reports field BR._all. Any
     * other field id is ignored and returns false, so no rebind is triggered.
     */
    private fun onChangeVmHour(data: MutableLiveData<Hour24>?, fieldId: Int): Boolean {
        // The bit is set under the same lock that executeBindings uses. Returning true tells the
        // base class that the change matters, which leads it to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMCOValue(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMHumidneNum(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMNO2Value(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMO3Value(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMPM10Value(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMPcaCode(data: MutableLiveData<PcaCode>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMSO2Value(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMode(data: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId is the registration slot passed to updateLiveDataRegistration in
        // executeBindings, not a data-binding variable id.
        return when (localFieldId) {

            // Slots map to handlers in the order the LiveData were registered: 0 so2Text, 1
            // pm10Text, 2 o3Text, 3 pcaCode, 4 humidityText, 5 hourData, 6 no2Text, 7 mode, 8
            // co2Text. Each cast assumes the slot still holds the type registered there.
            0 -> {
                onChangeVmMSO2Value(`object` as androidx.lifecycle.MutableLiveData<String>?, fieldId)
            }
            1 -> {
                onChangeVmMPM10Value(`object` as androidx.lifecycle.MutableLiveData<String>?, fieldId)

            }
            2 -> {
                onChangeVmMO3Value(`object` as androidx.lifecycle.MutableLiveData<String>?, fieldId)

            }
            3 -> {
                onChangeVmMPcaCode(`object` as androidx.lifecycle.MutableLiveData<PcaCode>?, fieldId)
            }
            4 -> {
                onChangeVmMHumidneNum(`object` as androidx.lifecycle.MutableLiveData<String>?, fieldId)
            }
            5 -> {
                onChangeVmHour(`object` as androidx.lifecycle.MutableLiveData<Hour24>?, fieldId)
            }
            6 -> {
                onChangeVmMNO2Value(`object` as androidx.lifecycle.MutableLiveData<String>?, fieldId)
            }
            7 -> {
                onChangeVmMode(`object` as androidx.lifecycle.MutableLiveData<Int>?, fieldId)
            }
            8 -> {
                onChangeVmMCOValue(`object` as androidx.lifecycle.MutableLiveData<String>?, fieldId)
            }
            else -> false
        }
    }

    /**
     * Returns true while any set bit has not yet been consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. No pending bit is lost, because 0x800 is in every mask, so
            // every block in executeBindings runs anyway.
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, any: Any?): Boolean {
        when (variableId) {

            // BR.vm and BR.page are the variable ids that setVm and setPage pass to
            // notifyPropertyChanged. Any other id is rejected with false.
            BR.vm -> {
                setVm(any as TemperatureViewModel?)
            }
            BR.page -> {
                setPage(any as TemperatureFragment?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setPage(page: TemperatureFragment?) {
        // The field is written before the bit is set, so the pass that sees 0x400 reads the new
        // page. That bit only refreshes the city click listeners.
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setVm(vm: TemperatureViewModel?) {
        // 0x200 is in every LiveData mask, so a new vm makes the next pass read all nine LiveData
        // again, register them again and rewrite every bound text and mode view.
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    // listener 回调
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {

        // mPage is read at click time, so a click before setPage, or after page is cleared, does
        // nothing. Source ids 1 to 3 come from the three dispatchers and map to setMode(1) to
        // setMode(3); any other id is ignored.
        val page = mPage
        when (sourceId) {
            1 -> {
                if (page != null) {
                    page.setMode(1)
                }

            }
            2 -> {
                if (page != null) {
                    page.setMode(2)
                }

            }
            3 -> {
                if (page != null) {
                    page.setMode(3)
                }

            }
        }
    }


    /**
     * Holds one fragment for the city click. setValue returns null for a null fragment, so
     * executeBindings attaches no listener in that case.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: TemperatureFragment? = null

        fun setValue(temperatureFragment: TemperatureFragment?): OnClickListenerImpl? {
            value = temperatureFragment
            return if (temperatureFragment == null) {
                null
            } else this
        }

        override fun onClick(view: View) {
            // Relies on setValue having stored a non-null fragment. This holds whenever
            // executeBindings attached the listener, because a null fragment makes setValue return
            // null.
            val fragment = value!!
            // Opens CityManageFragment through FragmentStarter using the host activity.
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            FragmentStarter.startFragment(
                FragmentStarter(fragment.requireActivity()),
                CityManageFragment::class.java
            )
        }

    }

    companion object {
        // views中包含的views
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots 19 to 29 for views that have ids but no binding expressions. The
         * private constructor casts each of these slots to its view type for the superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131297937, 19)
            put(2131297800, 20)
            put(R.id.line1, 21)
            put(2131297943, 22)
            put(R.id.text2, 23)
            put(2131297945, 24)
            put(2131297801, 25)
            put(2131297575, 26)
            put(2131298552, 27)
            put(2131297952, 28)
            put(2131296335, 29)
        }
    }


}
