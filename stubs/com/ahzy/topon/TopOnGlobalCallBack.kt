// Stand-in for the framework's TopOn set-up (com.ahzy.topon.TopOnGlobalCallBack): the ad types the
// splash screen names for its preloads. No ad network here, so nothing is preloaded.
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD, NATIVE, SPLASH }
}
