package com.draririo.measurementofmuaccuracy.data.adapter

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.draririo.measurementofmuaccuracy.data.bean.DialogBean

object DialogUtils {
    /**
     * Single-choice dialog over [items]; the item whose selectStatus is set starts checked.
     * "确定" reports the checked position to [onSelect].
     */
    fun showSelectDialog(activity: Activity, title: String, items: List<DialogBean>, onSelect: (Int) -> Unit) {
        // -1 when no item is selected, which shows the list with nothing checked.
        var checked = items.indexOfFirst { it.selectStatus?.get() == true }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setSingleChoiceItems(items.map { it.title }.toTypedArray(), checked) { _, which ->
                checked = which
                // Beans update on each tap, so even a cancelled dialog leaves the last tapped
                // choice in selectStatus.
                items.forEachIndexed { i, bean -> bean.selectStatus?.set(i == which) }
            }
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> if (checked >= 0) onSelect(checked) }
            .show()
    }

    /** Tutorial text with "确定", which runs [onConfirm] */
    fun showTutorialDialog(activity: Activity, title: String, content: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onConfirm() }
            .show()
    }
}
