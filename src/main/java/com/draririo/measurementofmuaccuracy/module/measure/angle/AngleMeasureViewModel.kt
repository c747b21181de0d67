package com.draririo.measurementofmuaccuracy.module.measure.angle

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.draririo.measurementofmuaccuracy.module.base.MYBaseViewModel

class AngleMeasureViewModel(app: Application) : MYBaseViewModel(app) {

    /** The measured angle as shown, e.g. "12.5°". */
    val oAngle = MutableLiveData("0.0°")

    /** True while the photo is taken: the angle and the picture stay frozen. */
    val mPhotoTake = MutableLiveData(false)

    fun onAngle(degrees: Double) {
        if (mPhotoTake.value != true) {
            // Example: 12.345 is shown as "12.3°". The format follows the default locale, so the
            // separator may be a comma.
            oAngle.value = String.format("%.1f°", degrees)
        }
    }
}
