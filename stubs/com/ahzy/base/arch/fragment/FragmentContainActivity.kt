// Stand-in for the framework's fragment host (com.ahzy.base.arch.fragment.FragmentContainActivity): shows
// the fragment class named in its intent, with the arguments given there, as its whole content.
package com.ahzy.base.arch.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class FragmentContainActivity : AppCompatActivity() {

    /** The fragment's class name followed by its arguments, e.g. "CityManageFragmentnull". */
    val fragmentTag: String
        get() = "${fragmentClass.simpleName}${intent.getBundleExtra(EXTRA_ARGS)}"

    @Suppress("UNCHECKED_CAST")
    private val fragmentClass: Class<out Fragment>
        get() = Class.forName(intent.getStringExtra(EXTRA_FRAGMENT)!!) as Class<out Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragmentClass, intent.getBundleExtra(EXTRA_ARGS), fragmentTag)
                .commitNow()
        }
    }

    /** The fragment shown. */
    fun u(): Fragment? = supportFragmentManager.findFragmentById(android.R.id.content)

    companion object {
        private const val EXTRA_FRAGMENT = "fragment_class"
        private const val EXTRA_ARGS = "fragment_args"

        fun extras(cls: Class<out Fragment>, args: Bundle?) = Bundle().apply {
            putString(EXTRA_FRAGMENT, cls.name)
            if (args != null) putBundle(EXTRA_ARGS, args)
        }
    }
}
