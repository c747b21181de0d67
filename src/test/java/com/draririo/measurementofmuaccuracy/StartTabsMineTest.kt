/*
 * Runs the app with Robolectric from its splash into the four-tab home activity. It checks the
 * splash progress, tab titles, icons and fragment visibility, the interstitial ad requests made by
 * tab switches and returns to the foreground, and the Mine tab's location switch, VIP row and
 * login row. The home helper builds SplashActivity, lets time pass until it starts
 * HomeTabActivity, then builds that activity from the captured intent. Ad behaviour is read back
 * by counting the app's "AppLog" lines for each switch key, after adSwitches has seeded the
 * "ad_switch" preferences. reset clears the LocationViewModel statics before each test.
 */
package com.draririo.measurementofmuaccuracy

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ahzy.base.arch.fragment.FragmentContainActivity
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.permission.PermissionDialogHolder
import com.draririo.measurementofmuaccuracy.databinding.MineItemBinding
import com.draririo.measurementofmuaccuracy.module.home_page.HomePageFragment
import com.draririo.measurementofmuaccuracy.module.home_tab.HomeTabActivity
import com.draririo.measurementofmuaccuracy.module.measure.MeasureFragment
import com.draririo.measurementofmuaccuracy.module.mine.MineFragment
import com.draririo.measurementofmuaccuracy.module.splash.SplashActivity
import com.draririo.measurementofmuaccuracy.module.temperature.TemperatureFragment
import com.draririo.measurementofmuaccuracy.util.LocationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The start, the four tabs and their ads, the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class StartTabsMineTest {
    /**
     * A getter, so it always returns the current test's application rather than one captured
     * earlier.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The four lists are parallel, indexed by tab position. The titles double as the fragment tags
     * that findFragmentByTag uses.
     */
    private val titles = listOf("首页", "测量", "温度", "我的")
    private val normal = listOf(R.drawable.icon_home_normal, R.drawable.icon_measure_normal, R.drawable.icon_temperature_normal, R.drawable.icon_mine_normal)
    private val highlight = listOf(R.drawable.icon_home_highlight, R.drawable.icon_measure_highlight, R.drawable.icon_temperature_highlight, R.drawable.icon_mine_highlight)
    private val tabClasses = listOf(HomePageFragment::class.java, MeasureFragment::class.java, TemperatureFragment::class.java, MineFragment::class.java)

    @Before
    fun reset() {
        // These statics live on LocationViewModel rather than on the application, so they are
        // reset by hand before each test.
        LocationViewModel.initialized = false
        LocationViewModel.locationHelper = LocationViewModel()
    }

    /** How often the interstitial of switch [key] got its answer (the app logs each one). */
    private fun adAnswers(key: String) = ShadowLog.getLogsForTag("AppLog").count { it.msg == "插屏广告，广告开关 = $key" }

    /**
     * Writes true for each named key and, when given, the interval under "tab_minutes_inter".
     * commit writes synchronously, so the values are in place before the splash starts; the call's
     * Boolean result is returned.
     */
    private fun adSwitches(vararg on: String, minutes: Int? = null) = app.getSharedPreferences("ad_switch", Context.MODE_PRIVATE).edit().apply {
        on.forEach { putBoolean(it, true) }
        minutes?.let { putInt("tab_minutes_inter", it) }
    }.commit()

    /** The splash as the launcher starts it; its progress runs out, it opens the tabs and ends. */
    private fun home(check: (SplashActivity) -> Unit = {}): ActivityController<HomeTabActivity> {
        // The value is discarded; this access matters only for whatever reading the property does
        // before the splash is built.
        AppRunner.server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // check runs before any time is let pass, so it sees the splash while its progress is
        // still running.
        check(splash.get())
        AppRunner.idle(3)
        val next = shadowOf(splash.get()).nextStartedActivity
        // By this point the splash must have finished itself and started the tabs activity.
        assertTrue(splash.get().isFinishing)
        assertEquals(HomeTabActivity::class.java.name, next.component!!.className)
        // The flags must match exactly: CLEAR_TOP together with SINGLE_TOP and nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, next.flags)
        // The splash is paused before the tabs activity is built and stopped after it, following
        // the platform order in which the new activity resumes before the old one stops.
        splash.pause()
        return Robolectric.buildActivity(HomeTabActivity::class.java, next).setup()
            .also { splash.stop().destroy(); AppRunner.idle(1) }
    }

    /**
     * Each tab view holds the icon ImageView at child 0 and the title TextView at child 1.
     */
    private fun tabView(activity: HomeTabActivity, i: Int) = AppRunner.tabHost(activity).getTabView(i) as ViewGroup

    /**
     * createdFromResId names the drawable resource the icon was loaded from, so normal and
     * highlighted icons can be told apart.
     */
    private fun iconRes(activity: HomeTabActivity, i: Int) = shadowOf((tabView(activity, i).getChildAt(0) as ImageView).drawable).createdFromResId

    /** Shown tab [shown]: its fragment is visible, the others hidden, only its icon highlighted. */
    private fun assertShown(activity: HomeTabActivity, shown: Int) {
        // A tab that was never shown may have no fragment yet; the ?: false treats it as hidden.
        titles.forEachIndexed { i, title ->
            val fragment = activity.supportFragmentManager.findFragmentByTag(title)
            if (i == shown) assertTrue(tabClasses[i].isInstance(fragment) && fragment!!.isVisible)
            else assertFalse(fragment?.isVisible ?: false)
            assertEquals(if (i == shown) highlight[i] else normal[i], iconRes(activity, i))
        }
    }

    /**
     * Unlike the other tests' tap, this clicks the matched view itself and does not climb to a
     * clickable parent.
     */
    private fun tap(root: View, label: String) {
        val out = ArrayList<View>()
        root.findViewsWithText(out, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION or View.FIND_VIEWS_WITH_TEXT)
        out.first { it.isShown }.performClick(); AppRunner.idle(1)
    }

    /** The FragmentContainActivity that [from] started, set up. */
    private fun opened(from: Activity): FragmentContainActivity =
        Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { AppRunner.idle(1) }

    private fun mineItems(activity: HomeTabActivity): List<MineItemBinding> {
        val items = (activity.supportFragmentManager.findFragmentByTag("我的") as MineFragment).binding.mineItems
        // DataBindingUtil.getBinding returns null for a row not inflated through data binding, and
        // the !! then fails the test.
        return (0 until items.childCount).map { androidx.databinding.DataBindingUtil.getBinding<MineItemBinding>(items.getChildAt(it))!! }
    }

    @Test
    fun startShowsSplashThenFourTabs() {
        val home = home { s ->
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            val bar = s.findViewById<android.widget.ProgressBar>(R.id.progress_bar)
            println("SPLASH: ${AppRunner.texts(s.window.decorView)} progress=${bar.progress}")
            assertTrue(bar.isShown && bar.progress in 1..99)
            assertNull(shadowOf(s).nextStartedActivity)
        }.get()
        println("TABS: " + AppRunner.texts(AppRunner.tabHost(home)))
        assertEquals(4, AppRunner.tabHost(home).tabCount)
        // Titles are read from each tab's TextView in position order.
        assertEquals(titles, (0..3).map { (tabView(home, it).getChildAt(1) as TextView).text.toString() })
        assertShown(home, 0)
    }

    @Test
    fun switchingTabsShowsEachFragmentAndAsksForItsAds() {
        // No switch keys are turned on, only the interval is set.
        adSwitches(minutes = 3600)
        val controller = home()
        val home = controller.get()
        AppRunner.waitFor("timer's first tick") { adAnswers("tab_minutes_inter") == 1 }
        // The hot interstitial (switch off) and the timer's first tick (its number turns it on) got their answers.
        assertEquals(1, adAnswers("tab_hot_inter"))
        assertEquals(1, adAnswers("tab_minutes_inter"))
        // n counts taps, so the "tab_inter" answers rise from 1 to 4; the count is checked before
        // idling, so the answer comes during the click itself.
        listOf(1, 2, 3, 0).forEachIndexed { n, i ->
            tabView(home, i).performClick()
            assertEquals(n + 1, adAnswers("tab_inter"))
            AppRunner.idle(1)
            println("TAB $i: " + AppRunner.texts(home.window.decorView).take(12))
            assertShown(home, i)
        }
        // Tapping the shown tab changes nothing.
        tabView(home, 0).performClick(); AppRunner.idle()
        // Still 4: tapping the tab already shown asks for no ad.
        assertEquals(4, adAnswers("tab_inter"))
        // Hot start: back from the background asks once for "tab_hot_inter"; a plain resume does not.
        controller.pause().stop().start().resume(); AppRunner.idle()
        // A stop followed by start and resume counts as a return from the background, adding one
        // "tab_hot_inter" answer.
        assertEquals(2, adAnswers("tab_hot_inter"))
        controller.pause().resume(); AppRunner.idle()
        assertEquals(2, adAnswers("tab_hot_inter"))
    }

    @Test
    fun switchedOnAdsFindNoFillAndTheFallbacksRun() {
        // Three switches are on, and the interval is one minute.
        adSwitches("tab_inter", "tab_hot_inter", "tool_native", minutes = 1)
        // Counts live threads named with the "Timer-" prefix, the default names of java.util.Timer
        // threads.
        val timers = { Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") } }
        val controller = home()
        val home = controller.get()
        AppRunner.waitFor("timer's first tick") { adAnswers("tab_minutes_inter") == 1 }
        // The interval is in minutes: a second later the gate is open but no second tick came.
        Thread.sleep(1500); AppRunner.idle()
        // Still one tick after 1.5 s.
        assertEquals(1, adAnswers("tab_minutes_inter"))
        // The hot interstitial's no-fill answer runs its callback, which opens the minute timer's gate.
        assertEquals(1, adAnswers("tab_hot_inter"))
        assertEquals(1, adAnswers("tab_minutes_inter"))
        tabView(home, 1).performClick()
        // With the switch on, no answer has been logged when the click returns; it arrives only
        // after the idle.
        assertEquals(0, adAnswers("tab_inter"))
        AppRunner.idle(1)
        assertEquals(1, adAnswers("tab_inter"))
        assertShown(home, 1)
        val slot = home.supportFragmentManager.findFragmentByTag("测量")!!.requireView().findViewById<View>(R.id.adContainer)
        // After the no-fill answer, the measure tab's ad container stays GONE.
        assertEquals(View.GONE, slot.visibility)
        // The timer's thread ends with the activity.
        val running = timers()
        controller.pause().stop().destroy()
        // Exactly one "Timer-" thread fewer than before the activity was destroyed.
        AppRunner.waitFor("timer thread ends") { timers() == running - 1 }
    }

    @Test
    fun mineTabLocationSwitchVipAndLogin() {
        val home = home().get()
        AppRunner.showTab(home, 3)
        val mine = home.supportFragmentManager.findFragmentByTag("我的")!!.requireView()
        println("MINE: " + AppRunner.texts(mine))
        // The Mine page's texts in tree order: page title, then each row's title and detail;
        // nothing else may show.
        assertEquals(listOf("我的", "定位开关", "用于添加城市时获取当前位置", "会员中心", "未开通", "登录", "未登录"), AppRunner.texts(mine))
        // Destructures the first three row bindings in page order.
        val (location, vip, login) = mineItems(home)
        // After reset the switch is shown and unchecked.
        assertTrue(location.mineSwitch.isShown && !location.mineSwitch.isChecked)

        location.mineSwitch.performClick(); AppRunner.idle()
        assertEquals("定位已打开", ShadowToast.getTextOfLatestToast())
        val helper = LocationViewModel.locationHelper
        // Turning the switch on sets the shared flag and creates a location client on the shared
        // helper.
        assertTrue(LocationViewModel.initialized)
        assertNotNull(helper.locationClient)
        // The client reports to the shared view model's listener.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9; longitude = 116.4; time = System.currentTimeMillis()
        })
        // With permission granted and a GPS fix simulated, starting the client pushes that fix to
        // the helper's live data.
        helper.locationClient!!.startLocation(); AppRunner.idle(1)
        assertEquals(39.9, helper.locationLiveData.value!!.latitude, 1e-6)

        // VIP: billing answers unpaid.
        vip.root.performClick(); AppRunner.idle()
        assertEquals("会员未开通", ShadowToast.getTextOfLatestToast())
        // The detail text stays "未开通" after the unpaid answer.
        assertEquals("未开通", vip.detail)
        // Login: the sign-in stand-in opens, says so and ends unsigned.
        login.root.performClick(); AppRunner.idle()
        val signIn = shadowOf(home).nextStartedActivityForResult
        assertEquals(AhzyLoginActivity::class.java.name, signIn.intent.component!!.className)
        val screen = Robolectric.buildActivity(AhzyLoginActivity::class.java, signIn.intent).setup().get()
        assertEquals(listOf("登录服务不可用"), AppRunner.texts(screen.window.decorView))
        // Whatever result code the login screen set is passed back with no data, and the row must
        // still read "未登录".
        shadowOf(home).receiveResult(signIn.intent, shadowOf(screen).resultCode, null); AppRunner.idle()
        assertEquals("未登录", login.detail)

        location.mineSwitch.performClick(); AppRunner.idle()
        assertEquals("定位已关闭", ShadowToast.getTextOfLatestToast())
        // Turning the switch off again clears the shared flag.
        assertFalse(LocationViewModel.initialized)
    }

    @Test
    fun locationSwitchOnWithoutPermissionStartsNoClient() {
        val home = home().get()
        AppRunner.showTab(home, 3)
        // Row 0 is the location row; its switch is turned on with no location permission granted.
        mineItems(home)[0].mineSwitch.performClick(); AppRunner.idle()
        assertTrue(LocationViewModel.initialized)
        // Temperature tab -> city management -> add city, with no location permission granted.
        AppRunner.showTab(home, 2)
        tap(home.supportFragmentManager.findFragmentByTag("温度")!!.requireView(), "城市管理")
        val manage = opened(home)
        tap(manage.window.decorView, "添加城市")
        val add = opened(manage)
        // No "正在获取位置信息...." toast appears when the add-city page opens without permission.
        assertFalse(ShadowToast.showedToast("正在获取位置信息...."))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9; longitude = 116.4; time = System.currentTimeMillis()
        })
        AppRunner.idle(1)
        // The simulated fix does not reach the helper's live data.
        assertNull(LocationViewModel.locationHelper.locationLiveData.value)
        // Refresh asks for the permission with its explanation; no fix is taken meanwhile.
        tap(add.window.decorView, "重新定位")
        // The permission explanation is shown through PermissionDialogHolder, whose dialog view is
        // a single TextView.
        val explain = PermissionDialogHolder.dialog!!.requireView() as TextView
        // The class name is printed only when the add-city page has started an activity; otherwise
        // null is printed.
        println("PERMISSION: ${explain.text} -> ${shadowOf(add).nextStartedActivity?.component?.className}")
        assertEquals("定位权限说明：获取该权限仅用来获取您的位置信息", explain.text.toString())
        assertNull(LocationViewModel.locationHelper.locationLiveData.value)
    }
}
