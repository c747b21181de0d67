/*
 * Shows a save-succeeded toast through the dialog holder. It then cancels the dialog if one was
 * passed; a null dialog is left alone.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.app.Dialog
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding
import com.rainy.dialog.CommonBindDialog
import toast.MessageToaster

fun saveSuccessDismiss(
    dialogBind: CommonBindDialog<DialogMeasurementResultLayoutBinding>, dialog: Dialog?
) {
    MessageToaster.show(dialogBind, "保存成功")
    dialog?.cancel()
}
