/*
 * On every tab change, logs the new tab id and asks TopOnAdHelper for the "tab_inter"
 * interstitial. It passes TabInterEmptyCallback, so nothing further happens when that request
 * completes. The activity is held for the binding and the ad context.
 */
package com.draririo.measurementofmuaccuracy.module.home_tab

import android.widget.TabHost
import com.draririo.measurementofmuaccuracy.databinding.FragmentTabHomeBinding
import com.draririo.measurementofmuaccuracy.util.TopOnAdHelper
import logging.AppLog

class TabChangeListener(private val activity: HomeTabActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        AppLog.debug("onTabChanged() called with: tabId = [$tabId]")
        activity.binding<FragmentTabHomeBinding>().tabhost.currentTab
        TopOnAdHelper.showInterstitialAd(
            activity,
            "tab_inter",
            "YOUR_TOPON_PLACEMENT_ID", TabInterEmptyCallback
        )
    }
}
