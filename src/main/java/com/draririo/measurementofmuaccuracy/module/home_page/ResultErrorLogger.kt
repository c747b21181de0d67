package com.draririo.measurementofmuaccuracy.module.home_page

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Formats the error from a failed add step and logs it; the dialog stays hidden.
 */
class ResultErrorLogger(private val fragment: HomePageFragment) : suspend (CoroutineScope, Throwable) -> Unit {
    // The error is formatted and logged.
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        Log.w("ResultErrorLogger", throwable.toString())
    }

}
