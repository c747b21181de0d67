// Stand-in for the framework's interstitial show listener (com.ahzy.common.topon.a_2): runs the
// callers' actions when an interstitial shows, is clicked and is closed.
package com.ahzy.common.topon

class a_2(
    private val onShow: (() -> Unit)?,
    private val onClick: (() -> Unit)?,
    private val onClose: () -> Unit
) {
    fun show() = onShow?.invoke()
    fun click() = onClick?.invoke()
    fun close() = onClose()
}
