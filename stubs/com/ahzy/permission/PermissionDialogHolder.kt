// Stand-in for the framework's permission request holder (com.ahzy.permission.PermissionDialogHolder):
// keeps the explanation dialog shown during a request and asks for permissions through grantor.
package com.ahzy.permission

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.github.dfqin.grantor.PermissionsUtil
import permissions.PermissionRequest

object PermissionDialogHolder {
    /** The explanation dialog shown while a request runs; closed when the answer comes. */
    var dialog: DialogFragment? = null

    fun dismissDialog() {
        dialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        dialog = null
    }

    /**
     * Asks for [permissions] (at once granted when already held). On denial runs [onDenied] and,
     * when [openSettingsOnDenied] answers true, opens the app's settings page.
     */
    fun requestPermissionWithCustomByView(
        activity: FragmentActivity,
        permissions: List<String>,
        onDenied: () -> Unit,
        openSettingsOnDenied: () -> Boolean,
        onGranted: () -> Unit
    ) {
        val request = PermissionRequest(activity)
        permissions.forEach { request.addPermission(it) }
        request.request(PermissionCallbackWrapper({
            onDenied()
            if (openSettingsOnDenied()) PermissionsUtil.gotoSetting(activity)
        }, activity, onGranted, null))
    }
}
