// Stand-in for the framework's tab host (com.ahzy.base.widget.tab.StableFragmentTabHost): a TabHost whose
// tabs are fragments. A tab's fragment is added once and then only shown or hidden, so it keeps its view
// and state across tab changes. Without TabWidget/tabcontent children in the layout it builds them itself
// (fragments above, the tab bar below).
package com.ahzy.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TabWidget
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    private class Tab(val tag: String, val cls: Class<out Fragment>, val args: Bundle?)

    private val tabs = ArrayList<Tab>()
    private var fragmentManager: FragmentManager? = null
    private var changeListener: OnTabChangeListener? = null

    init {
        super.setOnTabChangedListener(this)
    }

    fun setup(context: Context, manager: FragmentManager) {
        if (findViewById<View>(android.R.id.tabs) == null) {
            val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            column.addView(FrameLayout(context).apply { id = android.R.id.tabcontent },
                LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            column.addView(TabWidget(context).apply { id = android.R.id.tabs },
                LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        super.setup()
        fragmentManager = manager
    }

    fun addTab(spec: TabSpec, cls: Class<out Fragment>, args: Bundle?) {
        spec.setContent { View(context) }
        tabs.add(Tab(spec.tag, cls, args))
        addTab(spec)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        changeListener = l
    }

    override fun onTabChanged(tabId: String?) {
        val manager = fragmentManager ?: return
        val transaction = manager.beginTransaction()
        for (tab in tabs) {
            val fragment = manager.findFragmentByTag(tab.tag)
            when {
                tab.tag != tabId -> if (fragment != null) transaction.hide(fragment)
                fragment == null -> transaction.add(android.R.id.tabcontent, tab.cls, tab.args, tab.tag)
                else -> transaction.show(fragment)
            }
        }
        transaction.commitNowAllowingStateLoss()
        changeListener?.onTabChanged(tabId)
    }
}
