/*
 * Wraps a function value in a class that runs it when invoked.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
