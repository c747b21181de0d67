/*
 * Asks for runtime permissions on behalf of a fragment through the permission library, which shows
 * an explanation dialog built from the caller's description. It then either runs the caller's
 * callback or shows the failure message as a toast on that fragment.
 */
package com.draririo.measurementofmuaccuracy.util

import androidx.fragment.app.Fragment
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import toast.MessageToaster

object AuthorizationPlusUtils {
    /**
     * Asks for [permissions], with [description] as the explanation; runs [onGranted] once all are
     * granted, else shows [failMsg].
     */
    fun authorizePermission(
        fragment: Fragment,
        permissions: List<String>,
        description: String,
        failMsg: String,
        onGranted: () -> Unit
    ) {
        PermissionsUtil.requestPermission(
            fragment.requireContext(),
            object : PermissionListener {
                // Runs the callback directly and ignores the array of permissions it is handed.
                override fun permissionGranted(permission: Array<out String>) = onGranted()

                override fun permissionDenied(permission: Array<out String>) {
                    // The failure message is shown whatever the denied array holds.
                    MessageToaster.show(fragment, failMsg)
                }
            },
            permissions.toTypedArray(),
            true,
            PermissionsUtil.TipInfo("权限说明", description, "取消", "确定")
        )
    }
}
