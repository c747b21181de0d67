package com.draririo.measurementofmuaccuracy.module.temperature.add_city

import toast.MessageToaster

/**
 * Shows a toast when obtaining the permission fails.
 */
class PermissionDeniedToast(private val fragment: AddCityFragment) : () -> Unit {
    /**
     * Implemented as a no-argument function so it can be passed wherever a permission-failure
     * callback is expected.
     */
    override fun invoke() {
        MessageToaster.show(fragment, "获取权限失败")
    }
}
