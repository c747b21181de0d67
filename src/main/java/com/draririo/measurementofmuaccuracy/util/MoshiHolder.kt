/*
 * One shared Moshi: addLast ranks both factories after the built-in adapters, with
 * KotlinJsonAdapterFactory consulted ahead of UtilityAdapterFactory.FACTORY.
 */
package com.draririo.measurementofmuaccuracy.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiHolder {
    val moshi: Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .addLast(UtilityAdapterFactory.FACTORY)
        .build()
}
