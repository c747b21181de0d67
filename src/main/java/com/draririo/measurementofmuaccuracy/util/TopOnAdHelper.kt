/*
 * Shows TopOn ads for fragments and activities. Every interstitial request funnels into
 * showInterstitialAd, which wraps the caller's action with a log line, runs it at once when a
 * named ad switch is off, and otherwise hands it to the library loader. showNativeAd binds the
 * given view into a new AhzyNativeAdHelper per call.
 */
package com.draririo.measurementofmuaccuracy.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.topon.AhzyNativeAdHelper
import com.anythink.nativead.api.ATNativeAdView
import logging.AppLog

object TopOnAdHelper {

    /**
     * 工具箱插屏
     */
    fun showToolInterstitial(fragment: Fragment, successAction: () -> Unit) {
        // tool_inter is passed as the ad switch name, not as the ad id; the id is the third
        // argument.
        showInterstitialAd(fragment.requireActivity(), "tool_inter", "YOUR_TOPON_INTERSTITIAL_ID", successAction)
    }

    /**
     * 展示原生广告
     */
    fun showNativeAd(fragment: Fragment, atNativeAdView: ATNativeAdView, adOption: String?) {
        val helper = AhzyNativeAdHelper(fragment.requireActivity(), "YOUR_TOPON_NATIVE_ID", adOption).apply {
            s = atNativeAdView
            t = null
        }
        helper.a()
    }

    /**
     * 展示插屏广告
     */
    fun showInterstitialAd(
        activity: FragmentActivity,
        adOption: String?,
        adId: String,
        successAction: () -> Unit
    ) {
        // Both the switch-off path and the loader receive this wrapper rather than successAction
        // directly, so the log line precedes the caller's action.
        val onSuccess: () -> Unit = {
            AppLog.error("插屏广告，广告开关 = $adOption")
            successAction()
        }
        // 广告开关关闭时直接执行
        if (adOption != null && !com.ahzy.common.util.AdSwitchUtil.isAdEnabled(adOption)) {
            // A null adOption skips the switch check entirely and always goes on to the loader.
            onSuccess()
            return
        }
        com.ahzy.topon.module.interstitial.a_2.a(
            activity,
            adId,
            5000L,
            com.ahzy.common.topon.a_2(null, null, onSuccess),
            com.ahzy.common.topon.b(null, onSuccess)
        )
    }

    /**
     * Unlike showInterstitialAd, adOption here is non-null, so the ad switch is always checked.
     */
    fun showInterstitial(activity: FragmentActivity, adOption: String, successAction: () -> Unit) {
        showInterstitialAd(activity, adOption, "YOUR_TOPON_INTERSTITIAL_ID", successAction)
    }
}
