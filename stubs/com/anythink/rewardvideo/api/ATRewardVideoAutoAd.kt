// Stand-in for TopOn's auto-loading reward video (com.anythink.rewardvideo.api.ATRewardVideoAutoAd).
// No ad network here: nothing ever loads, so no placement is ready.
package com.anythink.rewardvideo.api

object ATRewardVideoAutoAd {
    fun isAdReady(placementId: String): Boolean = false
}
