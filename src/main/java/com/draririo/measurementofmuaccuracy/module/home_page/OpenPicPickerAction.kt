/*
 * Opens the picture selector on the fragment's activity with a fixed config, and passes the chosen
 * paths to PicListLoadCallback.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.app.Dialog
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding
import picker.PicSelectConfig
import picker.PicSelector

class OpenPicPickerAction(private val dialog: Dialog?, private val binding: DialogMeasurementResultLayoutBinding, private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment has no activity when the action runs.
        PicSelector().selectPics(
            fragment.requireActivity(), PicSelectConfig(false, 10, false, true, true, true), PicListLoadCallback(dialog, binding, fragment)
        )
    }

}
