/*
 * A shared no-argument callback object that does nothing when invoked.
 */
package com.draririo.measurementofmuaccuracy.module.home_tab

object TabInterEmptyCallback : () -> Unit {
    override fun invoke() {

    }

}
