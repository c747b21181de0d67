/*
 * Handles a tap on a search tip. It first posts a delayed runnable on the search layout. If the
 * tip has both an adcode and a non-empty district, it builds a PcaCode from them, stores it
 * through PcaCodeManager and unwinds stack back to the matching entry. Tips missing either field
 * only show a message.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.search

import android.view.View
import com.ahzy.base.arch.fragment.FragmentContainActivity
import com.amap.api.services.help.Tip
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.draririo.measurementofmuaccuracy.util.DelayedFocusRunnable
import com.draririo.measurementofmuaccuracy.util.PcaCodeManager

class SearchCityItemClickListener(private val fragment: SearchCityFragment): listener.OnItemClickListener<Tip> {
    override fun onItemClick(itemView: View, view: View, item: Tip) {
        val searchLayout = fragment.binding.searchLayout
        // Posted before the checks below, so it runs after 200 ms on every tap, valid or not.
        searchLayout.postDelayed(DelayedFocusRunnable(searchLayout), 200)

        if (item.adcode != null && !item.district.isNullOrEmpty()) {
            val model = fragment.viewModel
            val pcaCode = PcaCode()
            PcaCodeManager.applyAddress(pcaCode, item.district)
            // Both are set after applyAddress, so these values are what the stored entry carries.
            pcaCode.isLocal = true
            pcaCode.code = item.adcode
            PcaCodeManager.addPcaCode(pcaCode)
            run {
                // Go back to the city management page, finishing the activities opened above it
                val stack = com.ahzy.base.util.e.a
                // The first entry matching both strings; if none matches, nothing is popped or
                // finished.
                val target = stack.firstOrNull {
                    it.b == "FragmentContainActivity" && it.c == "CityManageFragmentnull"
                }
                if (target != null) {
                    while (stack.isNotEmpty()) {
                        val top = stack.peek()
                        // For example, with A on top of target, A is popped and its activity
                        // finished; then target is on top, its listener's a() runs, and the loop
                        // ends.
                        if (target != top) {
                            stack.pop()
                            top.activity.finish()
                            continue
                        }
                        val activity = top.activity
                        // A failed cast gives null, so a() is skipped without error.
                        val listener = if (activity is FragmentContainActivity) {
                            activity.u() as? com.ahzy.base.util.e.b
                        } else {
                            activity as? com.ahzy.base.util.e.b
                        }
                        listener?.a()
                        break
                    }
                }
            } ?: toast.MessageToaster.show(model.appContext, "删除失败")
        } else {
            toast.MessageToaster.show(fragment, "呀！找不到当前位置哦，请重新搜素。")
        }
    }
}
