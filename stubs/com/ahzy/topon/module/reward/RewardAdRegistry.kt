// Stand-in for the framework's reward ad module (com.ahzy.topon.module.reward): requests waiting for
// an ad, the timeout that ends them, and showing. No ad network here: no ad is ever ready, so a
// waiting request ends through its timeout, and a show reports an error.
package com.ahzy.topon.module.reward

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ahzy.common.topon.RewardStateCallback
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RewardAdRegistry {
    /** Requests waiting for their ad to load (main thread only). */
    val pendingRequests = mutableListOf<PendingRequest>()

    class PendingRequest(val activity: FragmentActivity, val placementId: String, val callback: RequestCallback)

    class RequestCallback(val stateCallback: RewardStateCallback)
}

/** After [millis], ends the requests of [activity] still waiting and runs [onTimeout] if there were any. */
suspend fun countdownTimeout(millis: Long, onTimeout: () -> Unit, activity: FragmentActivity) {
    delay(millis)
    val expired = RewardAdRegistry.pendingRequests.filter { it.activity === activity }
    if (expired.isEmpty()) return
    RewardAdRegistry.pendingRequests.removeAll(expired)
    onTimeout()
}

/** Shows the loaded reward ad of [placementId]; with none loaded the callback gets an error. */
suspend fun showRewardAd(activity: FragmentActivity, placementId: String, callback: RewardStateCallback) {
    if (!ATRewardVideoAutoAd.isAdReady(placementId)) callback.onError("no ad loaded: $placementId")
}

/** Shows the waiting requests of [activity] whose ad has loaded; drops them when it is destroyed. */
class RewardAutoShowObserver(private val activity: FragmentActivity) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        val ready = RewardAdRegistry.pendingRequests.filter {
            it.activity === activity && ATRewardVideoAutoAd.isAdReady(it.placementId)
        }
        RewardAdRegistry.pendingRequests.removeAll(ready)
        ready.forEach { r -> activity.lifecycleScope.launch { showRewardAd(activity, r.placementId, r.callback.stateCallback) } }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        RewardAdRegistry.pendingRequests.removeAll { it.activity === activity }
        owner.lifecycle.removeObserver(this)
    }
}
