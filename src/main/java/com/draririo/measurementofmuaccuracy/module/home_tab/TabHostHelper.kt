/*
 * Supplies BaseTabHelper with the tab bar's look: a highlight color and parallel arrays of normal
 * icons, highlighted icons and title strings. Each array follows the order of the fragments
 * HomeTabActivity assigns (home, measure, temperature, mine), so index i of every array belongs to
 * the same tab. The constructor applies !! to host and manager, so a null for either throws
 * NullPointerException as the helper is built.
 */
package com.draririo.measurementofmuaccuracy.module.home_tab

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.draririo.measurementofmuaccuracy.R
import tab.BaseTabHelper

class TabHostHelper(host: StableFragmentTabHost?, manager: FragmentManager?, context: Context) :
    BaseTabHelper(host!!, manager!!, context) {
    override val highlightColor = Color.parseColor("#FFDCFB8A")

    override val iconIds = arrayOf(
        R.drawable.icon_home_normal,
        R.drawable.icon_measure_normal,
        R.drawable.icon_temperature_normal,
        R.drawable.icon_mine_normal)

    override val altIconIds = arrayOf(
        R.drawable.icon_home_highlight,
        R.drawable.icon_measure_highlight,
        R.drawable.icon_temperature_highlight,
        R.drawable.icon_mine_highlight)

    override val titleIds = arrayOf(
        R.string.tab_home,
        R.string.tab_measure,
        R.string.tab_temperature,
        R.string.tab_mine)


}
