// Stand-in for the framework's VIP page and its result launcher (com.ahzy.common.module.mine.vip
// .AhzyVipFragment). No billing service here: it answers unpaid; only a test's own call to
// setPaidForTest changes that.
package com.ahzy.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver

class AhzyVipFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = if (isPaid()) "会员已开通" else "会员未开通（此处无支付服务）" }

    /** Watches the VIP page's result for the caller's lifecycle. */
    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        /** Asks for VIP; billing answers [isPaid]. */
        fun launch(onResult: (Boolean) -> Unit) = onResult(isPaid())
    }

    companion object {
        private var paid = false

        fun isPaid(): Boolean = paid

        /** For tests only. */
        fun setPaidForTest(value: Boolean) {
            paid = value
        }
    }
}
