package com.draririo.measurementofmuaccuracy.module.home_page

import kotlinx.coroutines.CoroutineScope

/**
 * Formats the error from a failed add step and drops it, so the dialog stays hidden.
 */
class ResultErrorLogger(private val fragment: HomePageFragment) : suspend (CoroutineScope, Throwable) -> Unit {
    // The error is only formatted; nothing is reported.
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        throwable.toString()
    }

}
