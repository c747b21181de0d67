/*
 * Adds the paths, refreshes the list and shows the dialog, like PicListLoadCallback, but with the
 * add step and success handler inline and failures passed to ResultErrorHandler.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.app.Dialog
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding

class PicListResultCallback(private val dialog: Dialog?, private val binding: DialogMeasurementResultLayoutBinding, private val fragment: HomePageFragment) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        // Paths are appended to photoList, which is not cleared here, so earlier picks stay in the
        // list.
        fragment.viewModel.execute({
            list.forEach { path ->
                fragment.viewModel.photoList.add(path)
            }
        }).onSuccess {
            (binding.recyclerView.adapter as CommonAdapter<String>).submitList(fragment.viewModel.photoList.reversed())
            // With a null dialog the list still updates, but nothing is shown.
            dialog?.show()
        }.onError(ResultErrorHandler(fragment))
    }

}
