// Stand-in for the framework's splash screen (com.ahzy.common.module.AhzySplashActivity): shows the
// layout p(), runs the hooks z() and x(), then counts the progress LiveData w from 0 to 100 and ends
// by calling y(), which opens the next screen, and finishing. B() lists the ads to preload; with no ad
// network here nothing is preloaded.
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    /** Placement-id keys and the ad type to preload for them. */
    class a_2(val keys: Array<String>, val type: TopOnGlobalCallBack.AdType)

    /** Progress of the splash, 0 to 100. */
    val w = MutableLiveData(0)

    private val handler = Handler(Looper.getMainLooper())
    private val step = object : Runnable {
        override fun run() {
            if (isFinishing) return
            val next = (w.value ?: 0) + 5
            w.value = minOf(next, 100)
            if (next < 100) {
                handler.postDelayed(this, 50)
            } else {
                y()
                finish()
            }
        }
    }

    /** Layout of the splash screen. */
    abstract fun p(): Int

    /** Called once when the splash starts, before the progress runs. */
    open fun z() {}

    /** Called once the layout is shown, to observe the progress. */
    open fun x() {}

    /** Opens the screen that follows the splash. */
    abstract fun y()

    open fun B(): List<a_2> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(p())
        z()
        x()
        B()
        handler.postDelayed(step, 50)
    }

    override fun onDestroy() {
        handler.removeCallbacks(step)
        super.onDestroy()
    }
}
