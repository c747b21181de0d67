/*
 * Success step after AddPicsSuspendLambda: it ignores the per-path add results and gives the
 * adapter a reversed copy of the whole photo list. The adapter must be a CommonAdapter<String>, or
 * the cast throws.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.app.Dialog
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding
import kotlinx.coroutines.CoroutineScope

class ShowResultListSuspendLambda(private val binding: DialogMeasurementResultLayoutBinding, private val fragment: HomePageFragment, private val dialog: Dialog?) : suspend (CoroutineScope, List<Boolean>) -> Unit {
    // Shows the collected pictures newest first.
    override suspend fun invoke(scope: CoroutineScope, addResults: List<Boolean>) {
        (binding.recyclerView.adapter as CommonAdapter<String>).submitList(fragment.viewModel.photoList.reversed())
        // Runs after submitList. A null dialog is skipped.
        dialog?.show()
    }

}
