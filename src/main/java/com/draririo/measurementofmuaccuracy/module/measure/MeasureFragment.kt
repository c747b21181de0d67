/*
 * Sets up a measurement screen. It resolves MeasureViewModel through Koin and binds both that view
 * model and the fragment itself into the layout binding. It then loads the "tool_native" native ad
 * into the layout's ad container.
 */
package com.draririo.measurementofmuaccuracy.module.measure

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.BaseViewModel
import com.draririo.measurementofmuaccuracy.databinding.FragmentMeasureBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.util.TopOnAdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeasureFragment : MYBaseFragment<FragmentMeasureBinding, BaseViewModel>() {
    private val mViewModel by viewModel<MeasureViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.viewModel = mViewModel
        binding.page = this
        // Using the view lifecycle lets bound LiveData stop updating the layout once the
        // fragment's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.o("")
        TopOnAdHelper.showNativeAd(this, binding.adContainer, "tool_native")
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }
}
