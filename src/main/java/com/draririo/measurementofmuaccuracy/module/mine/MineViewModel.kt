package com.draririo.measurementofmuaccuracy.module.mine

import android.app.Application
import com.draririo.measurementofmuaccuracy.module.base.MYBaseViewModel

/**
 * The Mine page keeps no state of its own; the switch state lives in LocationViewModel.
 */
class MineViewModel(app: Application) : MYBaseViewModel(app)
