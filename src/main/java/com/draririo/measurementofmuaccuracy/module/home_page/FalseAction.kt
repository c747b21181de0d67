/*
 * A no-argument callback whose invoke always returns false.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

object FalseAction : () -> Boolean {
    override fun invoke(): Boolean = false
}
