/*
 * Copies the dialog's name and area text, plus the fragment's non-empty photo paths, into the
 * record. It then returns whatever save() reports.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding

fun HomePageFragment.saveRecord(
    recordBean: RecordBean, dialogMeasurementResultLayoutBinding: DialogMeasurementResultLayoutBinding
): Boolean {
    // Entries equal to "" are skipped, so ["", "a.jpg"] becomes ["a.jpg"]; the trailing this makes
    // run return the list.
    val photos = arrayListOf<String>().run {
        viewModel.photoList.forEach { if (it != "") add(it) };this
    }
    recordBean.apply {
        name = dialogMeasurementResultLayoutBinding.nameEt.text.toString()
        realArea = dialogMeasurementResultLayoutBinding.areaEt.text.toString()
        picList = photos
    }
    return recordBean.save()
}
