/*
 * Adapts a lambda to an untyped LiveData Observer, passing each value straight through.
 */
package com.draririo.measurementofmuaccuracy.module.splash

import androidx.lifecycle.Observer

class SplashObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
