// Stand-in for the framework's interstitial load-failure listener (com.ahzy.common.topon.b): on no
// fill or a load error it reports the error and runs the caller's fallback.
package com.ahzy.common.topon

class b(
    private val onError: ((String) -> Unit)?,
    private val fallback: () -> Unit
) {
    fun fail(error: String) {
        onError?.invoke(error)
        fallback()
    }
}
