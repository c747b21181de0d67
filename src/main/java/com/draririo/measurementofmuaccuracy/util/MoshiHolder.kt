package com.draririo.measurementofmuaccuracy.util

import adapter.CustomAdapterFactory
import com.squareup.moshi.Moshi

object MoshiHolder {
    /**
     * Both factories are added last, so Moshi's built-in adapters are tried before them.
     */
    val moshi: Moshi = Moshi.Builder()
        .addLast(CustomAdapterFactory())
        .addLast(UtilityAdapterFactory.FACTORY)
        .build()
}
