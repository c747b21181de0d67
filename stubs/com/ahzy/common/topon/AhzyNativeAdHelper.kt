// Stand-in for the framework's native ad helper (com.ahzy.common.topon.AhzyNativeAdHelper). No ad
// network here: with the switch off, or on (no fill), the container s is hidden and t runs.
package com.ahzy.common.topon

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.anythink.nativead.api.ATNativeAdView

class AhzyNativeAdHelper(
    private val activity: FragmentActivity,
    private val placementId: String,
    private val adOption: String?
) {
    /** The container the ad renders into. */
    var s: ATNativeAdView? = null

    /** Runs when no ad is shown (switch off or no fill). */
    var t: (() -> Unit)? = null

    /** Loads the ad into s when its switch (adOption) is on. */
    fun a() {
        // Switch off: nothing loads. Switch on: the load finds no fill here. Either way no ad.
        s?.visibility = View.GONE
        t?.invoke()
    }
}
