// Stand-in for the framework's application base (com.ahzy.common.AhzyApplication): keeps the activity
// stack (com.ahzy.base.util.e) and flagMap, the app-wide flags; "is_hot" turns true when the app comes back
// to the foreground after all its activities were stopped (a hot start).
package com.ahzy.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ahzy.base.util.e

open class AhzyApplication : Application() {

    val flagMap = HashMap<String, Any>()

    private var startedActivities = 0
    private var wentToBackground = false

    override fun onCreate() {
        super.onCreate()
        e.a.clear()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                e.a.push(e.Entry(activity))
            }

            override fun onActivityStarted(activity: Activity) {
                if (startedActivities++ == 0 && wentToBackground) flagMap["is_hot"] = true
            }

            override fun onActivityStopped(activity: Activity) {
                if (--startedActivities == 0 && !activity.isChangingConfigurations) wentToBackground = true
            }

            override fun onActivityDestroyed(activity: Activity) {
                e.a.removeAll { it.activity === activity }
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
