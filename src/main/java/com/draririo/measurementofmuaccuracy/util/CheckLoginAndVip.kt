/*
 * Pairs a failure type for the login and VIP checks with a Fragment that, once its activity
 * exists, builds login and VIP result observers on the activity's ActivityResultRegistry and
 * attaches them to its own lifecycle. Neither observer is built until onActivityCreated first
 * reads it.
 */
package com.draririo.measurementofmuaccuracy.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity

class CheckLoginAndVip {

    enum class CheckLoginAndVipFailType {
        /**
         * 登录失败
         */
        failOnLogin,

        /**
         * 检查vip失败
         */
        failOnVip
    }

    class CheckLoginAndVipFragment : Fragment() {
        /**
         * Lazy because requireActivity throws before the fragment is attached, so the first read
         * must come after attachment.
         */
        val loginObserver by lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        val vipObserver by lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            lifecycle.addObserver(loginObserver)
            lifecycle.addObserver(vipObserver)
            // noOpAction is an empty lambda, so this call has no effect.
            noOpAction()
        }

        companion object {
            /**
             * 无操作
             */
            val noOpAction: () -> Unit = {}
        }
    }
}
