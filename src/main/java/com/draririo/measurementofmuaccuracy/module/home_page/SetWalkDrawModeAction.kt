/*
 * When invoked, sets the view model's measure state to the given mode.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

class SetWalkDrawModeAction(
    private val fragment: HomePageFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.measureState.value = mode
    }
}
