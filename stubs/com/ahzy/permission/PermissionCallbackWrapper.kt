// Stand-in for the framework's permission callback (com.ahzy.permission.PermissionCallbackWrapper):
// closes the explanation dialog and runs the caller's grant or denial action.
package com.ahzy.permission

import android.content.Context
import com.github.dfqin.grantor.PermissionListener
import toast.MessageToaster

class PermissionCallbackWrapper(
    private val onDenied: () -> Unit,
    private val context: Context,
    private val onGranted: () -> Unit,
    /** Toasted on denial when not null. */
    private val deniedMessage: String?
) : PermissionListener {
    override fun permissionGranted(permission: Array<out String>) {
        PermissionDialogHolder.dismissDialog()
        onGranted()
    }

    override fun permissionDenied(permission: Array<out String>) {
        PermissionDialogHolder.dismissDialog()
        deniedMessage?.let { MessageToaster.show(context, it) }
        onDenied()
    }
}
