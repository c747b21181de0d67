// Stand-in for the framework's reward ad state listener (com.ahzy.common.topon.RewardStateCallback):
// answers the caller once: rewarded or not when the ad closes; on an ad error (no fill here) the
// user is let through, as on a timeout.
package com.ahzy.common.topon

import kotlin.jvm.internal.Ref

class RewardStateCallback(
    private val onShow: (() -> Unit)?,
    /** Set once the caller has its answer; shared so that no path answers twice. */
    private val answered: Ref.BooleanRef,
    private val result: (Boolean) -> Unit
) {
    private var rewarded = false

    fun onShow() = onShow?.invoke()

    fun onReward() {
        rewarded = true
    }

    fun onClose() = answer(rewarded)

    fun onError(error: String) = answer(true)

    private fun answer(isRewarded: Boolean) {
        if (answered.element) return
        answered.element = true
        result(isRewarded)
    }
}
