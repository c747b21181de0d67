/*
 * Loads the view model's photo paths into the dialog's list in reverse order, then shows the
 * dialog again.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.app.Dialog
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding

class SubmitAdapterCoroutine(
    private val binding: DialogMeasurementResultLayoutBinding,
    private val fragment: HomePageFragment,
    private val dialog: Dialog?,
) {
    /**
     * The adapter must be a CommonAdapter or the cast throws. Calling reversed() builds a new
     * list, so photoList itself keeps its order.
     */
    suspend fun invoke() {
        (binding.recyclerView.adapter as CommonAdapter<String>)
            .submitList(fragment.viewModel.photoList.reversed())
        // The dialog that the picker flow hid is shown again here.
        dialog?.show()
    }
}
