/*
 * Feeds each accelerometer reading through MeasureMath.levelTilt into the bubble view and the two
 * tilt texts. After each update it sets the state text from the view's isLevel.
 */
package com.draririo.measurementofmuaccuracy.module.measure.level

import android.hardware.Sensor
import android.os.Bundle
import android.view.View
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.databinding.FragmentLevelMeasureBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.module.measure.MeasureMath
import com.draririo.measurementofmuaccuracy.module.measure.MeasureViewModel
import com.draririo.measurementofmuaccuracy.module.measure.SensorWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Level tool: the bubble follows the tilt read from the accelerometer. */
class LevelMeasureFragment : MYBaseFragment<FragmentLevelMeasureBinding, MeasureViewModel>() {

    private val mViewModel by viewModel<MeasureViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        val watcher = SensorWatcher(requireContext(), intArrayOf(Sensor.TYPE_ACCELEROMETER)) { _, values -> showTilt(values) }
        viewLifecycleOwner.lifecycle.addObserver(watcher)
        // Set once at setup. With a sensor, this hint stays until the first reading, when showTilt
        // replaces it with the level or not-level text. Without a sensor no reading arrives, so
        // the no-sensor text remains.
        binding.stateText.setText(if (watcher.available) R.string.measure_level_hint else R.string.measure_no_sensor)
    }

    private fun showTilt(values: FloatArray) {
        val (x, y) = MeasureMath.levelTilt(values)
        // setTilt must run before the isLevel call below, since isLevel reads the tilts that
        // setTilt stores.
        binding.levelView.setTilt(x.toFloat(), y.toFloat())
        binding.tiltXText.text = getString(R.string.measure_level_x, x)
        binding.tiltYText.text = getString(R.string.measure_level_y, y)
        binding.stateText.setText(if (binding.levelView.isLevel()) R.string.measure_level_ok else R.string.measure_level_not)
    }

    override fun getViewModel(): MeasureViewModel {
        return mViewModel
    }
}
