// Stand-in for the framework's permission explanation content (com.ahzy.permission.PermissionDialogContent):
// the text shown while the system asks for a permission.
package com.ahzy.permission

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.rainy.dialog.DialogContent

class PermissionDialogContent(context: Context, private val message: String) : DialogContent {
    override fun createView(context: Context): View = TextView(context).apply {
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setBackgroundColor(Color.WHITE)
        setTextColor(Color.BLACK)
        text = message
    }
}
