// Stand-in for the framework's reward ad timeout (com.ahzy.common.topon.RewardTimeoutCallback): when
// no ad came in time the user is let through (the caller's result is true).
package com.ahzy.common.topon

class RewardTimeoutCallback(
    private val onTimeout: (() -> Unit)?,
    private val result: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onTimeout?.invoke()
        result(true)
    }
}
