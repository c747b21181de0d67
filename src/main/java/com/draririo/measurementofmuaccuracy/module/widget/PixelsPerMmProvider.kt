/*
 * Divides the system display's densityDpi by 25.4 on each call; for example 480 dpi gives about
 * 18.9 pixels per millimetre.
 */
package com.draririo.measurementofmuaccuracy.module.widget

import android.content.res.Resources

// 每毫米像素数（1 英寸 = 25.4 毫米）
object PixelsPerMmProvider : () -> Float {
    override fun invoke(): Float =
        Resources.getSystem()
            .displayMetrics
            .densityDpi / 25.4F
}
