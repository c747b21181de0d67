/*
 * Forwards each LiveData string change to the supplied Kotlin callback.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.search

import androidx.lifecycle.Observer

class Function1Observer(val callback: (T: String) -> Unit) : Observer<String> {
    override fun onChanged(t: String) {
        callback(t)
    }
}
