/*
 * Lets the user pick an AI measurement mode. The fragment binds AiViewModel and itself into the
 * layout and shows a tool interstitial ad with an empty callback. The chosen mode is stored in the
 * view model, where AiModeNavigator reads it.
 */
package com.draririo.measurementofmuaccuracy.module.measure.ai

import android.os.Bundle
import android.view.View
import com.draririo.measurementofmuaccuracy.databinding.FragmentAiBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.util.TopOnAdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class AiFragment : MYBaseFragment<FragmentAiBinding, AiViewModel>() {

    private val mViewModel by viewModel<AiViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.viewModel = getViewModel()
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.o("")
        TopOnAdHelper.showToolInterstitial(this) {}
    }

    /**
     * Any call made while the mode is 3 resets it to 1 and ignores the argument: from 3,
     * selectMode(2) yields 1, while from 1 it yields 2.
     */
    fun selectMode(mode: Int) {
        if(getViewModel().mode.value == 3) {
            getViewModel().mode.value = 1
        } else {
            getViewModel().mode.value = mode
        }
    }

    override fun getViewModel(): AiViewModel {
        return mViewModel
    }
}
