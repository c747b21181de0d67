/*
 * Splash screen built on a library base activity: it supplies its layout, pairs two placement-id
 * keys with TopOn interstitial and reward ad types, mirrors integer values from the inherited `w`
 * into a progress bar, and then opens HomeTabActivity. onCreate looks up the bar after
 * super.onCreate, and the observer's `?.` skips any update that arrives while the bar is still
 * null.
 */
package com.draririo.measurementofmuaccuracy.module.splash

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.ahzy.base.util.FragmentStarter
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.module.home_tab.HomeTabActivity
import window.WindowUtil

class SplashActivity : AhzySplashActivity() {
    companion object {
        const val ZERO: Int = 0
    }

    private var progressBar: ProgressBar? = null

    override fun p(): Int {
        return R.layout.activity_splash
    }

    override fun z() {

    }

    override fun x() {
        super.x()
        // The emitted value is cast to Int before it is written to the bar as its progress.
        w.observeForever(SplashObserver { value ->
            progressBar?.progress = value as Int
        })
    }

    override fun y() {
        FragmentStarter(this).run {
            // CLEAR_TOP with SINGLE_TOP reuses an existing HomeTabActivity in the task and clears
            // activities above it, rather than stacking a second copy.
            intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(HomeTabActivity::class.java, null)
        }
    }

    override fun B(): List<AhzySplashActivity.a_2> {
        return listOf(
            AhzySplashActivity.a_2(arrayOf("TOPON_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
            AhzySplashActivity.a_2(arrayOf("TOPON_REWARD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.REWARD)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtil.setup(this)
        progressBar = findViewById(R.id.progress_bar)
    }

}
