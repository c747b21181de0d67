package com.draririo.measurementofmuaccuracy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draririo.measurementofmuaccuracy.module.home_tab.HomeTabActivity
import com.draririo.measurementofmuaccuracy.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import weatherserver.WeatherServer
import java.io.FileOutputStream

/**
 * The app's start under Robolectric (the host here): the launcher SplashActivity, then the tabs.
 * Prints what the first screen shows and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = WeatherServer.load().start(0)
        System.setProperty("weather_base_url", server.baseUrl)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            println("SPLASH: " + texts(splash.window.decorView))
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(HomeTabActivity::class.java.name, next.component?.className)
            val home = Robolectric.buildActivity(HomeTabActivity::class.java, next).setup().get()
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            val root = home.window.decorView
            println("FIRST SCREEN: " + texts(root))
            val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            FileOutputStream("target/start.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            server.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
