/*
 * A no-argument callback whose invoke does nothing at all.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
