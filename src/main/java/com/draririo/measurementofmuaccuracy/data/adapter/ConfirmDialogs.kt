/*
 * Shows a two-button confirmation dialog. Only the positive button runs the callback; the negative
 * button or a dismissal just closes it.
 */
package com.draririo.measurementofmuaccuracy.data.adapter

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object ConfirmDialogs {
    /** Asks [message]; "确定" runs [onConfirm] */
    fun show(activity: Activity, title: String, message: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onConfirm() }
            .show()
    }
}
