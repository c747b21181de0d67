/*
 * Gives any code a getter for the running application instance.
 */
package com.draririo.measurementofmuaccuracy.util

import com.draririo.measurementofmuaccuracy.MyApplication

object AppHelp {
    /** The application */
    val oApp: MyApplication get() = MyApplication.instance
}
