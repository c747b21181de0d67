/*
 * Wraps a lambda as an untyped LiveData Observer, forwarding each changed value unchanged.
 */
package com.draririo.measurementofmuaccuracy.module.temperature

import androidx.lifecycle.Observer

class TemperatureObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
