package com.draririo.measurementofmuaccuracy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.draririo.measurementofmuaccuracy.databinding.FragmentTabHomeBinding
import com.draririo.measurementofmuaccuracy.module.home_tab.HomeTabActivity
import com.draririo.measurementofmuaccuracy.module.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import weatherserver.WeatherServer
import java.util.concurrent.TimeUnit

/** Starts the app as a user does: the launcher SplashActivity, then the tabs it opens. */
object AppRunner {
    /** One weather server for the run; the app reads its address from the "weather_base_url" setting. */
    val server: WeatherServer by lazy {
        // Port 0 lets the system pick a free port. The property is set before any activity can
        // read it.
        WeatherServer.load().start(0).also { System.setProperty("weather_base_url", it.baseUrl) }
    }

    fun startSplash(): SplashActivity {
        // Touching server here starts it before the splash reads the setting.
        server
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /** The splash's progress runs out, then the tabs open on the home tab. */
    fun startHome(): HomeTabActivity {
        val splash = startSplash()
        // Three seconds of clock let the splash's progress finish and start the next screen.
        idle(3)
        val next = shadowOf(splash).nextStartedActivity
        // The intent the splash started opens the tabs; one more second lets them settle.
        return Robolectric.buildActivity(HomeTabActivity::class.java, next).setup().get().also { idle(1) }
    }

    fun tabHost(activity: HomeTabActivity): StableFragmentTabHost = activity.binding<FragmentTabHomeBinding>().tabhost

    /** Taps the tab at [index] in the tab bar. */
    fun showTab(activity: HomeTabActivity, index: Int) {
        tabHost(activity).getTabView(index).performClick()
        idle(1)
    }

    /**
     * Advances the clock by [seconds], then runs whatever is due, including tasks posted by the
     * first pass.
     */
    fun idle(seconds: Long = 0) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
    }

    /** Idles until [cond] holds, giving the app's background threads (HTTP, timers, list diffs) real time. */
    fun waitFor(what: String, cond: () -> Boolean) {
        // Up to 300 tries 20 ms apart, about six seconds of real time.
        repeat(300) { idle(); if (cond()) return; Thread.sleep(20) }
        org.junit.Assert.fail("timed out waiting for $what")
    }

    /** The texts a user sees under [view]. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, and blank texts are dropped.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
