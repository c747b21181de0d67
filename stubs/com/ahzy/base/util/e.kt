// Stand-in for the framework's activity stack (com.ahzy.base.util.e): AhzyApplication pushes every
// created activity and removes it when destroyed; entries name the activity (b) and, for a
// FragmentContainActivity, the fragment it holds (c). A screen implementing e.b is told through a()
// when it comes back to the top.
package com.ahzy.base.util

import android.app.Activity
import com.ahzy.base.arch.fragment.FragmentContainActivity
import java.util.Stack

object e {
    @JvmField
    val a = Stack<Entry>()

    interface b {
        fun a()
    }

    class Entry(val activity: Activity) {
        val b: String get() = activity.javaClass.simpleName
        val c: String? get() = (activity as? FragmentContainActivity)?.fragmentTag
    }
}
