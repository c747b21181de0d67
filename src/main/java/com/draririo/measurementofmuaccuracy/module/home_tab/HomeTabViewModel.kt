/*
 * View model for the tab screen; adds nothing to MYBaseViewModel.
 */
package com.draririo.measurementofmuaccuracy.module.home_tab

import android.app.Application
import com.draririo.measurementofmuaccuracy.module.base.MYBaseViewModel

class HomeTabViewModel(app: Application) : MYBaseViewModel(app)
