/*
 * Takes the same steps as saveRecord: it fills name, realArea and picList from the dialog and
 * photoList, then returns save()'s result.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding

fun HomePageFragment.saveRecordAlt(
    recordBean: RecordBean,
    dialogMeasurementResultLayoutBinding: DialogMeasurementResultLayoutBinding
): Boolean {
    // Because the run block ends with this, photos is the filled list. Entries equal to "" are
    // dropped.
    val photos = arrayListOf<String>().run { viewModel.photoList.forEach { if (it != "") add(it) };this }
    recordBean.apply {
        name = dialogMeasurementResultLayoutBinding.nameEt.text.toString()
        realArea = dialogMeasurementResultLayoutBinding.areaEt.text.toString()
        picList = photos
    }
    return recordBean.save()
}
