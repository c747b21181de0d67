/*
 * Sets up the measurement result dialog once its binding exists: a three-column photo grid, the
 * record bound as the layout's data, and two button listeners. The close button gets
 * SaveRecordClickListener and the confirm button gets DeleteRecordClickListener. Both listeners
 * receive the same fragment, record, binding, dialog and dialog holder.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.app.Dialog
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding
import com.rainy.dialog.CommonBindDialog

class DialogSetupLambda(
    private val fragment: HomePageFragment,
    private val recordBean: RecordBean,
    private val dialogBind: CommonBindDialog<DialogMeasurementResultLayoutBinding>
) : Function2<DialogMeasurementResultLayoutBinding, Dialog?, Unit> {
    override fun invoke(dialogMeasurementResultLayoutBinding: DialogMeasurementResultLayoutBinding, dialog: Dialog?) {
        dialogMeasurementResultLayoutBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(dialog?.context, 3, GridLayoutManager.VERTICAL, false)
            // The adapter is cast to CommonAdapter<String> just below, so MeasureFinishAdapter
            // must be one. Its list is a reversed copy of photoList: [a, b, c] is shown as c, b,
            // a.
            adapter = HomePageFragment.MeasureFinishAdapter(
                PhotoPermissionItemClickListener(dialog, dialogMeasurementResultLayoutBinding, fragment)
            )
        }
        (dialogMeasurementResultLayoutBinding.recyclerView.adapter as CommonAdapter<String>)
            .submitList(fragment.viewModel.photoList.reversed())

        // The binding's viewModel variable is the record bean here, not the fragment's view model.
        dialogMeasurementResultLayoutBinding.viewModel = recordBean
        dialogMeasurementResultLayoutBinding.dialogClose.setOnClickListener(
            SaveRecordClickListener(
                fragment, recordBean, dialogMeasurementResultLayoutBinding, dialogBind, dialog
            )
        )
        dialogMeasurementResultLayoutBinding.dialogNotarize.setOnClickListener(
            DeleteRecordClickListener(
                fragment, recordBean, dialogMeasurementResultLayoutBinding, dialogBind, dialog
            )
        )
    }
}
