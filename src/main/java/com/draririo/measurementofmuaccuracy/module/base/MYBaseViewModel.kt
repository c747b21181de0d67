package com.draririo.measurementofmuaccuracy.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

/**
 * Base of the app's view models.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
