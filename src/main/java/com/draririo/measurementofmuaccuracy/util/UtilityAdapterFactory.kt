package com.draririo.measurementofmuaccuracy.util

import com.squareup.moshi.JsonAdapter

/** The app's own collection adapters for Moshi */
object UtilityAdapterFactory {
    /** Handles ArrayList fields and results */
    val FACTORY: JsonAdapter.Factory = CollectionJsonAdapter.arrayListFactory
}
