/*
 * Hooks the ruler view's length callback to a text that shows the dragged length in millimetres
 * and in centimetres.
 */
package com.draririo.measurementofmuaccuracy.module.measure.ruler

import android.os.Bundle
import android.view.View
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.databinding.FragmentRulerMeasureBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.module.measure.MeasureViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Ruler tool: millimetre ticks at the screen's density; dragging the line reads a length. */
class RulerMeasureFragment : MYBaseFragment<FragmentRulerMeasureBinding, MeasureViewModel>() {

    private val mViewModel by viewModel<MeasureViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        // This hint stays until the first touch, since the callback fires only when the reading
        // line moves.
        binding.lengthText.setText(R.string.measure_ruler_hint)
        // mm is a Float, so mm / 10 keeps the fraction: 35.0 mm gives 3.5 cm.
        binding.rulerView.onLengthChanged = { mm ->
            binding.lengthText.text = getString(R.string.measure_ruler_length, mm, mm / 10)
        }
    }

    override fun getViewModel(): MeasureViewModel {
        return mViewModel
    }
}
