// Stand-in for the framework's common helpers (com.ahzy.common.CommonUtils): notes that the app is
// about to leave for a system permission dialog, so coming back is not taken for a hot start.
package com.ahzy.common

object CommonUtils {
    @Volatile
    private var permissionRequested = false

    fun onPermissionRequest() {
        permissionRequested = true
    }

    /** True once after onPermissionRequest(): the next return to the app comes from the permission dialog. */
    fun consumePermissionRequest(): Boolean = permissionRequested.also { permissionRequested = false }
}
