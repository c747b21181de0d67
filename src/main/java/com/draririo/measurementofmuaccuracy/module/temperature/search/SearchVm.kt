package com.draririo.measurementofmuaccuracy.module.temperature.search

import android.app.Application
import com.draririo.measurementofmuaccuracy.module.base.PublicVm

/**
 * Adds nothing to PublicVm; it exists so this page has its own view model type.
 */
class SearchVm(app: Application) : PublicVm(app)
