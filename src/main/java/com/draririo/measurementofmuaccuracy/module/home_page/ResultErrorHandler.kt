package com.draririo.measurementofmuaccuracy.module.home_page

import kotlinx.coroutines.CoroutineScope

/**
 * Formats the error from a failed picture-list step and drops it; no dialog is shown and nothing
 * is logged.
 */
class ResultErrorHandler(private val fragment: HomePageFragment) : suspend (CoroutineScope, Throwable) -> Unit {
    // The error is only formatted; nothing is reported.
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        throwable.toString()
    }

}
