/*
 * Turns a chosen mode into a tutorial dialog with a title and instructions. The action passed to
 * each dialog sets the measure state to that same mode, and mode 3's action also sets the map
 * listeners.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import com.draririo.measurementofmuaccuracy.data.adapter.DialogUtils

class ShowTutorialDialogFunction(
    private val fragment: HomePageFragment
) : (Int) -> Unit {
    override fun invoke(mode: Int) {
        // A mode outside 0 to 3 matches no branch, so no dialog is shown and the measure state is
        // left unchanged.
        when (mode) {
            // Walk a loop: start, calibrate, track the position live, and long-press to finish and
            // close the shape.
            0 -> {
                DialogUtils.showTutorialDialog(
                    fragment.requireActivity(),
                    "走一圈教学",
                    "点击开始,校准后,实时获取当前定位,形成路线图,最后长按结束,生产封闭图形即可测量面积.",
                    SetWalkCircleModeAction(fragment, mode)
                )
            }

            // Car measurement: the same tracking as mode 0 but while driving, ended by a long
            // press.
            1 -> {
                DialogUtils.showTutorialDialog(
                    fragment.requireActivity(),
                    "车载测量教学",
                    "开车前点击开始,校准后,实时获取当前定位,形成路线图,行程结束后长按结束,生产封闭图形即可测量面积.请遵守交通规则,开车不使用手机",
                    SetCarModeAction(fragment, mode)
                )
            }

            // Walk and draw: mark points at the current position and connect them, then tap
            // finish.
            2 -> {
                DialogUtils.showTutorialDialog(
                    fragment.requireActivity(),
                    "边走边画教学",
                    "获取当前定位,当前位置打卡,定点连线,生产封闭图形,最后点击完成即可测量面积.",
                    SetWalkDrawModeAction(fragment, mode)
                )
            }

            // Draw on the map: tap points in turn, tap the first point to close the shape, then
            // tap finish.
            3 -> {
                DialogUtils.showTutorialDialog(
                    fragment.requireActivity(),
                    "画地图教学",
                    "依次在地图上点击,定点连线,然后点击初始第一个点完成封闭图形,最后点击完成即可测量面积.",
                    SetMapDrawModeAction(fragment, mode)
                )
            }
        }
    }
}
