/*
 * Hosts the four-tab main screen and ties interstitial ad requests to its lifecycle. initContent
 * builds the tab host once, then asks TopOnAdHelper for the "tab_hot_inter" ad, whose callback
 * opens the hotInterReady gate. It also starts a Timer whose task asks for "tab_minutes_inter"
 * only while that gate is open. onResume consumes the application's "is_hot" flag to ask again,
 * and onDestroy cancels the timer.
 */
package com.draririo.measurementofmuaccuracy.module.home_tab

import android.os.Bundle
import android.text.format.DateUtils
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.AhzyApplication
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.util.AdSwitchUtil
import com.draririo.measurementofmuaccuracy.databinding.FragmentTabHomeBinding
import com.draririo.measurementofmuaccuracy.module.home_page.HomePageFragment
import com.draririo.measurementofmuaccuracy.module.measure.MeasureFragment
import com.draririo.measurementofmuaccuracy.module.mine.MineFragment
import com.draririo.measurementofmuaccuracy.module.temperature.TemperatureFragment
import com.draririo.measurementofmuaccuracy.util.TopOnAdHelper
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import window.WindowUtil

class HomeTabActivity : AhzyMainActivity() {

    /**
     * Supplied by Koin and also returned from createViewModel, so the base activity and the timer
     * task work with the same instance.
     */
    val viewModel by viewModel<HomeTabViewModel>()
    /**
     * Null until the first initContent; the check before building keeps the tabs from being set up
     * twice on one activity instance.
     */
    private var tabHelper: TabHostHelper? = null

    override fun onResume() {
        super.onResume()
        // flagMap is app-wide state; only a stored value of exactly true passes, so a missing or
        // null "is_hot" entry counts as false.
        val map = (application as AhzyApplication).flagMap

        // the flag is consumed once per hot start
        val isHot = map["is_hot"] == true
        if (isHot){
            map["is_hot"] = false
            TopOnAdHelper.showInterstitialAd(this,"tab_hot_inter", "YOUR_TOPON_PLACEMENT_ID"){
            }
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        if (AdSwitchUtil.isScreenSecure()){
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        WindowUtil.setup(this)
        binding<FragmentTabHomeBinding>().lifecycleOwner = this

        if (tabHelper == null)
            tabHelper = TabHostHelper(binding<FragmentTabHomeBinding>().tabhost, supportFragmentManager, this).apply {
                // The order must match the icon and title arrays in TabHostHelper; index 0,
                // HomePageFragment, is the position HOME_TAB_INDEX names.
                fragments = arrayOf<Class<*>>(HomePageFragment::class.java, MeasureFragment::class.java, TemperatureFragment::class.java, MineFragment::class.java)
            }.apply {
                // Runs in a second apply so the fragments are already assigned when the tabs are
                // built.
                setUpTabs()
                setTabChangeListener(TabChangeListener(this@HomeTabActivity))
                setTabClickListener(TabClickTarget(this@HomeTabActivity), true)
            }

        // The gate stays false until this callback runs, so until then every minute task returns
        // without asking for an ad.
        TopOnAdHelper.showInterstitialAd(
            this,
            "tab_hot_inter",
            "YOUR_TOPON_PLACEMENT_ID"
        ) {
            hotInterReady.value = true
        }
        // For example, 5 gives a period of 5 * 60000 = 300000 ms, with the first run at delay 0.
        val minutes = AdSwitchUtil.getInt("tab_minutes_inter")
        if (minutes != null && minutes != 0) {
            // Repeats every `minutes` minutes; 0 or a missing value schedules no repeating task.
            timer.schedule(minuteTask, 0, minutes * DateUtils.MINUTE_IN_MILLIS)
        }
    }

    private val timer = Timer()
    /**
     * The gate shared by the startup request and the minute task; false means an ad request is in
     * flight or none has finished yet.
     */
    private val hotInterReady = MutableLiveData(false)

    /**
     * 显示分钟间插屏
     */
    private inner class MinuteInterTask : TimerTask() {
        override fun run() {
            // The Timer thread hands the work to viewModel.launch. Clearing the gate before the
            // request and reopening it only in the callback keeps at most one minute-interval
            // request going.
            viewModel.launch {
                if (hotInterReady.value != true) return@launch
                hotInterReady.value = false
                TopOnAdHelper.showInterstitial(this@HomeTabActivity, "tab_minutes_inter") {
                    hotInterReady.value = true
                }
            }
        }
    }

    /**
     * A TimerTask can be scheduled only once, so this single instance must not be scheduled again
     * on a later initContent.
     */
    private val minuteTask = MinuteInterTask()

    /** The timer's thread would outlive this activity, so it ends with it. */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    companion object {
        /**
         * Matches the position of HomePageFragment in the fragments array.
         */
        const val HOME_TAB_INDEX = 0
    }
}
