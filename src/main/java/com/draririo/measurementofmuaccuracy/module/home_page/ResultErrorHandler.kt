package com.draririo.measurementofmuaccuracy.module.home_page

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Formats the error from a failed picture-list step and logs it; no dialog is shown.
 */
class ResultErrorHandler(private val fragment: HomePageFragment) : suspend (CoroutineScope, Throwable) -> Unit {
    // The error is formatted and logged.
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        Log.w("ResultErrorHandler", throwable.toString())
    }

}
