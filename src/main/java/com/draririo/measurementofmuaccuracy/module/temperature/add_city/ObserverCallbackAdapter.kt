/*
 * Wraps a lambda as a LiveData Observer and forwards every AMapLocation value, including null, to
 * callback.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.add_city

import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation

class ObserverCallbackAdapter(val callback: (AMapLocation?) -> Unit) : Observer<AMapLocation?> {
    override fun onChanged(it: AMapLocation?) {
        callback(it)
    }
}
