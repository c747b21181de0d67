/*
 * Builds the four new-measurement options with the first one preselected, and shows them in a
 * select dialog whose callback is ShowTutorialDialogFunction.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import com.draririo.measurementofmuaccuracy.data.adapter.DialogUtils
import com.draririo.measurementofmuaccuracy.data.bean.DialogBean

class ShowNewMeasureDialogAction(
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        // The order here (walk a loop, car, walk and draw, draw on map) matches modes 0 to 3 in
        // ShowTutorialDialogFunction, so keep the two in step.
        val titles = arrayListOf(
            DialogBean("测面积-走一圈").apply { selectStatus?.set(true) },
            DialogBean("测面积-车载测量"),
            DialogBean("测面积-边走边画"),
            DialogBean("测面积-画地图")
        )
        fragment.requireActivity().let {
            DialogUtils.showSelectDialog(
                it, "新的测量", titles,
                ShowTutorialDialogFunction(fragment)
            )
        }
    }
}
