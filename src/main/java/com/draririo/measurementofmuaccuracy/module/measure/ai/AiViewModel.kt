/*
 * Keeps the selected measurement mode as LiveData, starting at 1.
 */
package com.draririo.measurementofmuaccuracy.module.measure.ai

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.draririo.measurementofmuaccuracy.module.base.MYBaseViewModel

class AiViewModel(app: Application) : MYBaseViewModel(app) {

    val mode = MutableLiveData(1)
}
