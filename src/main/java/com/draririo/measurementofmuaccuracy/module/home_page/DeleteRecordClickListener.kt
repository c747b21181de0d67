/*
 * Clears a record's photos, region, circumference and area, saves it, and then closes both
 * dialogs. The clearing and the save run inside the view model's launch block. Both dismissals sit
 * in the onSuccess callback chained to that launch, so they come after the save step.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.app.Dialog
import android.view.View
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding
import com.draririo.measurementofmuaccuracy.util.RecordManagerUtils
import com.rainy.dialog.CommonBindDialog

class DeleteRecordClickListener(
    private val fragment: HomePageFragment,
    private val recordBean: RecordBean,
    private val binding: DialogMeasurementResultLayoutBinding,
    private val bindDialog: CommonBindDialog<DialogMeasurementResultLayoutBinding>,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.launch {
            recordBean.photoUrl = ""
            recordBean.photoList = ""
            recordBean.region = ""
            // Circumference and area are stored as strings, so the zeroed values keep the
            // two-decimal form "0.00".
            recordBean.circumference = "0.00"
            recordBean.area = "0.00"
            RecordManagerUtils.instance.saveRecord(recordBean)
        }.onSuccess {
            bindDialog.dismiss()
            dialog?.dismiss()
        }
    }

}
