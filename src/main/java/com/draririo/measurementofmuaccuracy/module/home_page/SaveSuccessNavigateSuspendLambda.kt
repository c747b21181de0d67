/*
 * After a successful save, shows a toast, resets the measurement, cancels the dialog if present
 * and opens the record list.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.app.Dialog
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding
import com.draririo.measurementofmuaccuracy.module.home_page.record_list.RecordListFragment
import com.rainy.dialog.CommonBindDialog
import toast.MessageToaster

fun HomePageFragment.saveSuccessNavigate(dialogBind: CommonBindDialog<DialogMeasurementResultLayoutBinding>, dialog: Dialog?) {
    MessageToaster.show(dialogBind, "保存成功")
    resetMeasure()
    dialog?.cancel()
    // this@saveSuccessNavigate is the receiving HomePageFragment, which starts the record list.
    RecordListFragment.start(this@saveSuccessNavigate)
}
