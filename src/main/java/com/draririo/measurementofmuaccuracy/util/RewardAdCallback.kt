/*
 * Receives a reward outcome, logs it with adOption at error level, then runs successAction if
 * rewarded or cancelAction otherwise.
 */
package com.draririo.measurementofmuaccuracy.util

import logging.AppLog

class RewardAdCallback(
    private val adOption: String?,
    private val successAction: () -> Unit,
    private val cancelAction: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(isRewarded: Boolean) {
        if (isRewarded) {
            AppLog.error("激励广告 领取成功，广告开关 = $adOption")
            successAction()
        } else {
            AppLog.error("激励广告 领取成失败，广告开关 = $adOption")
            // A null cancelAction makes a failed reward a log line only.
            cancelAction?.invoke()
        }
    }
}
