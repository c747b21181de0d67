/*
 * Saves a record with the view model's current photo paths, then shows a success toast and closes
 * both dialogs in the onSuccess callback chained to the launch.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.app.Dialog
import android.view.View
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding
import com.draririo.measurementofmuaccuracy.util.RecordManagerUtils
import com.rainy.dialog.CommonBindDialog
import toast.MessageToaster

/**
 * 保存记录点击监听器
 */
class SaveRecordClickListener(
    private val fragment: HomePageFragment,
    private val recordBean: RecordBean,
    private val binding: DialogMeasurementResultLayoutBinding,
    private val bindDialog: CommonBindDialog<DialogMeasurementResultLayoutBinding>,
    private val dialog: Dialog?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.launch {
            recordBean.photoUrl = ""
            // Paths are joined with commas, so ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg", and an
            // empty list gives an empty string.
            recordBean.photoList = fragment.viewModel.photoList.joinToString(",")
            RecordManagerUtils.instance.saveRecord(recordBean)
        }.onSuccess {
            MessageToaster.show(fragment, "保存成功")
            bindDialog.dismiss()
            dialog?.dismiss()
        }
    }
}
