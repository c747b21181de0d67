// Stand-in for the framework's tab host (com.ahzy.base.widget.tab.StableFragmentTabHost): fragments above,
// a bar of tab views below. A tab's fragment is added once and then only shown or hidden, so it keeps its
// view and state across tab changes.
package com.ahzy.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private class Tab(val tag: String, val cls: Class<out Fragment>, val args: Bundle?)

    private val tabs = ArrayList<Tab>()
    private val content = FrameLayout(context).apply { id = android.R.id.tabcontent }
    private val bar = LinearLayout(context)
    private var fragmentManager: FragmentManager? = null
    private var changeListener: TabHost.OnTabChangeListener? = null

    /** The shown tab's index; setting it shows that tab's fragment and tells the change listener. */
    var currentTab = -1
        set(index) {
            if (index == field || index !in tabs.indices) return
            field = index
            val manager = fragmentManager ?: return
            val transaction = manager.beginTransaction()
            tabs.forEachIndexed { i, tab ->
                val fragment = manager.findFragmentByTag(tab.tag)
                when {
                    i != index -> if (fragment != null) transaction.hide(fragment)
                    fragment == null -> transaction.add(content.id, tab.cls, tab.args, tab.tag)
                    else -> transaction.show(fragment)
                }
            }
            transaction.commitNowAllowingStateLoss()
            changeListener?.onTabChanged(tabs[index].tag)
        }

    val tabCount: Int get() = tabs.size

    init {
        orientation = VERTICAL
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setup(context: Context, manager: FragmentManager) {
        fragmentManager = manager
    }

    /** Adds a tab showing [indicator] in the bar; a click on it selects the tab. The first tab is shown. */
    fun addTab(tag: String, indicator: View, cls: Class<out Fragment>, args: Bundle?) {
        val index = tabs.size
        tabs.add(Tab(tag, cls, args))
        indicator.setOnClickListener { currentTab = index }
        bar.addView(indicator, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        if (currentTab == -1) currentTab = 0
    }

    fun getTabView(index: Int): View = bar.getChildAt(index)

    fun setOnTabChangedListener(listener: TabHost.OnTabChangeListener?) {
        changeListener = listener
    }
}
