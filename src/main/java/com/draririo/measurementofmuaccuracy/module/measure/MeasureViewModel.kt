/*
 * Adds nothing of its own to MYBaseViewModel; only forwards the Application.
 */
package com.draririo.measurementofmuaccuracy.module.measure

import android.app.Application
import com.draririo.measurementofmuaccuracy.module.base.MYBaseViewModel

class MeasureViewModel(app: Application): MYBaseViewModel(app) {

}
