package com.draririo.measurementofmuaccuracy.module.home_tab

import tab.BaseTabHelper

/**
 * Tab clicks of the home screen: none is intercepted, so every click switches to its tab (and the
 * change listener asks for the tab interstitial).
 */
class TabClickTarget(private val activity: HomeTabActivity) : BaseTabHelper.OnTabClickListener {
    /**
     * Returning false leaves the click to the helper, so the tab always switches.
     */
    override fun onTabClick(index: Int): Boolean = false
}
