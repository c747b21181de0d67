// Stand-in for the framework's screen starter (com.ahzy.base.util.FragmentStarter): built on an
// activity or a fragment, it starts an activity with the intent flags set in intentFlags, or opens a
// fragment class in FragmentContainActivity.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.fragment.FragmentContainActivity

class FragmentStarter private constructor(private val activity: Activity?, private val fragment: Fragment?) {
    constructor(activity: Activity) : this(activity, null)
    constructor(fragment: Fragment) : this(null, fragment)

    /** Intent flags added to the next start. */
    @JvmField
    var intentFlags: Int = 0

    private val context: Context get() = activity ?: fragment!!.requireActivity()

    fun startActivity(cls: Class<out Activity>, extras: Bundle?) {
        val intent = Intent(context, cls).addFlags(intentFlags)
        if (extras != null) intent.putExtras(extras)
        context.startActivity(intent)
    }

    /** Opens [cls] in FragmentContainActivity, with [args] as the fragment's arguments. */
    fun startFragment(cls: Class<out Fragment>, args: Bundle?) {
        startActivity(FragmentContainActivity::class.java, FragmentContainActivity.extras(cls, args))
    }

    companion object {
        @JvmStatic
        fun start(starter: FragmentStarter, cls: Class<out Fragment>) = starter.startFragment(cls, null)

        @JvmStatic
        fun startFragment(starter: FragmentStarter, cls: Class<out Fragment>) = start(starter, cls)
    }
}
