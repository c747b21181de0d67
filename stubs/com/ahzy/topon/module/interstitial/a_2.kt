// Stand-in for the framework's interstitial loader (com.ahzy.topon.module.interstitial.a_2). No ad
// network here: every load reports no fill, so the caller's failure listener (its fallback) runs.
package com.ahzy.topon.module.interstitial

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.topon.b

object a_2 {
    fun a(
        activity: FragmentActivity,
        placementId: String,
        timeoutMillis: Long,
        showListener: com.ahzy.common.topon.a_2,
        failListener: b
    ) {
        // The answer comes back later on the main thread, as a network answer would.
        Handler(Looper.getMainLooper()).post {
            if (!activity.isFinishing) failListener.fail("no fill: $placementId")
        }
    }
}
