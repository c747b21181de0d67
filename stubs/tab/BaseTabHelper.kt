// Stand-in for the framework's tab set-up helper (tab.BaseTabHelper): fills a StableFragmentTabHost with
// one tab per fragment class, each showing its icon over its title; the shown tab uses its highlight icon
// and the highlight colour. Subclasses give the icons and titles in the fragments' order.
package tab

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost

abstract class BaseTabHelper(
    protected val tabHost: StableFragmentTabHost,
    protected val fragmentManager: FragmentManager,
    protected val context: Context
) {
    /** Receives tab clicks by index; returning true keeps the tab from switching. */
    fun interface OnTabClickListener {
        fun onTabClick(index: Int): Boolean
    }

    /** One fragment class per tab, in tab order. */
    var fragments: Array<Class<*>> = emptyArray()

    protected abstract val iconIds: Array<Int>
    protected abstract val altIconIds: Array<Int>
    protected abstract val titleIds: Array<Int>
    protected open val highlightColor: Int = Color.BLACK
    protected open val normalColor: Int = Color.GRAY

    private val icons = ArrayList<ImageView>()
    private val titles = ArrayList<TextView>()
    private var tabChangeListener: TabHost.OnTabChangeListener? = null

    @Suppress("UNCHECKED_CAST")
    fun setUpTabs() {
        tabHost.setup(context, fragmentManager)
        fragments.forEachIndexed { index, cls ->
            val icon = ImageView(context)
            val title = TextView(context).apply { setText(titleIds[index]); gravity = Gravity.CENTER }
            val indicator = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(0, 12, 0, 12)
                addView(icon, LinearLayout.LayoutParams(72, 72))
                addView(title)
            }
            icons.add(icon)
            titles.add(title)
            tabHost.addTab(context.getString(titleIds[index]), indicator, cls as Class<out Fragment>, null)
        }
        tabHost.setOnTabChangedListener { tabId ->
            refresh()
            tabChangeListener?.onTabChanged(tabId)
        }
        refresh()
    }

    fun setTabChangeListener(listener: TabHost.OnTabChangeListener) {
        tabChangeListener = listener
    }

    /** Lets [listener] see tab clicks first; clicks on the tab already shown reach it only with [includeCurrent]. */
    fun setTabClickListener(listener: OnTabClickListener, includeCurrent: Boolean) {
        for (index in fragments.indices) {
            tabHost.getTabView(index).setOnClickListener {
                if (index == tabHost.currentTab && !includeCurrent) return@setOnClickListener
                if (!listener.onTabClick(index)) tabHost.currentTab = index
            }
        }
    }

    private fun refresh() {
        icons.forEachIndexed { index, icon ->
            val current = index == tabHost.currentTab
            icon.setImageResource(if (current) altIconIds[index] else iconIds[index])
            titles[index].setTextColor(if (current) highlightColor else normalColor)
        }
    }
}
