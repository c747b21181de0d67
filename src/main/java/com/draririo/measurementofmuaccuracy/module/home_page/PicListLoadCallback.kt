/*
 * Runs the add step on the picked paths through the view model. On success the photo list is
 * resubmitted and the dialog shown, and on failure the error is logged.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.app.Dialog
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding

class PicListLoadCallback(private val dialog: Dialog?, private val binding: DialogMeasurementResultLayoutBinding, private val fragment: HomePageFragment) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        fragment.viewModel.execute(AddPicsSuspendLambda(list, fragment)).onSuccess(ShowResultListSuspendLambda(binding, fragment, dialog)).onError(ResultErrorLogger(fragment))
    }
}
