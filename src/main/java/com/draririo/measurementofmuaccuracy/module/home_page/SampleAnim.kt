package com.draririo.measurementofmuaccuracy.module.home_page

import androidx.navigation.NavOptions

/** Navigation options with the platform's fade in and out. */
object SampleAnim {
    val fade: NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()
}
