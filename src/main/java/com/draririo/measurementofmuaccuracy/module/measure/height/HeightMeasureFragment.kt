/*
 * Runs a two-step height measurement over a camera preview, with baseDistance as the step marker.
 * Null means step one, where a tap stores the ground distance from the current angle; a value
 * means step two, where a tap computes the height from that distance and the new angle. The
 * accelerometer callback keeps angle current and redraws the step, angle and value texts through
 * showReading. A finished measurement or a changed phone height sets baseDistance back to null, so
 * the next tap starts again at step one.
 */
package com.draririo.measurementofmuaccuracy.module.measure.height

import android.hardware.Sensor
import android.os.Bundle
import android.view.View
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.databinding.FragmentHeightMeasureBinding
import com.draririo.measurementofmuaccuracy.databinding.FragmentHeightResultBinding
import com.draririo.measurementofmuaccuracy.databinding.FragmentHeightTutorialBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.module.measure.CameraPreview
import com.draririo.measurementofmuaccuracy.module.measure.MeasureDialogs
import com.draririo.measurementofmuaccuracy.module.measure.MeasureMath
import com.draririo.measurementofmuaccuracy.module.measure.MeasureViewModel
import com.draririo.measurementofmuaccuracy.module.measure.PhoneHeight
import com.draririo.measurementofmuaccuracy.module.measure.SensorWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Height tool in two steps: aiming at the object's foot gives its ground distance
 * d = phone height × tan(angle from down); aiming at its top then gives
 * height = phone height + d × tan(angle from down − 90°).
 */
class HeightMeasureFragment : MYBaseFragment<FragmentHeightMeasureBinding, MeasureViewModel>() {

    private val mViewModel by viewModel<MeasureViewModel>()

    private val camera = CameraPreview(this)

    /** The camera's current angle from straight down, degrees; null before the first reading. */
    var angle: Double? = null
        private set

    /** The ground distance taken in the first step; null while on the first step. */
    var baseDistance: Double? = null
        private set

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        camera.start(binding.previewView)
        val watcher = SensorWatcher(requireContext(), intArrayOf(Sensor.TYPE_ACCELEROMETER)) { _, values ->
            angle = MeasureMath.cameraAngleFromDown(values)
            showReading()
        }
        viewLifecycleOwner.lifecycle.addObserver(watcher)
        binding.phoneHeightText.setOnClickListener {
            MeasureDialogs.showHeightInput(this) {
                // The stored distance was computed with the old phone height, so changing the
                // height drops back to step one.
                baseDistance = null
                showReading()
            }
        }
        binding.measureButton.setOnClickListener { measure() }
        binding.tutorialButton.setOnClickListener {
            MeasureDialogs.showPanel<FragmentHeightTutorialBinding>(this, R.layout.fragment_height_tutorial)
        }
        showReading()
    }

    /**
     * Read anew on every call, so a height changed in the dialog is used by the next computation.
     */
    private fun phoneHeight() = PhoneHeight.get(requireContext()).toDouble()

    private fun showReading() {
        binding.phoneHeightText.text = getString(R.string.measure_phone_height, PhoneHeight.get(requireContext()))
        val a = angle
        val d = baseDistance
        binding.stepText.setText(if (d == null) R.string.measure_height_step1 else R.string.measure_height_step2)
        binding.angleText.text = if (a == null) getString(R.string.measure_waiting_sensor) else getString(R.string.measure_angle_value, a)
        // With no reading the value is blank. Step one shows the live ground distance, or the
        // aim-at-ground hint when MeasureMath.distance gives null. Step two shows the live height,
        // or blank when MeasureMath.height gives null. Negative heights are shown here; only
        // measure rejects them.
        binding.valueText.text = when {
            a == null -> ""
            d == null -> MeasureMath.distance(phoneHeight(), a)
                ?.let { getString(R.string.measure_distance_value, it) } ?: getString(R.string.measure_aim_ground)
            else -> MeasureMath.height(phoneHeight(), d, a)?.let { getString(R.string.measure_height_value, it) } ?: ""
        }
    }

    fun measure() {
        val a = angle
        if (a == null) {
            MeasureDialogs.toast(requireContext(), R.string.measure_waiting_sensor)
            return
        }
        val d = baseDistance
        // On step one a null distance keeps the user on this step. Otherwise the distance is
        // stored and no result panel opens yet.
        if (d == null) {
            val distance = MeasureMath.distance(phoneHeight(), a)
            if (distance == null) {
                MeasureDialogs.toast(requireContext(), R.string.measure_aim_ground)
                return
            }
            baseDistance = distance
            showReading()
            return
        }
        val height = MeasureMath.height(phoneHeight(), d, a)
        // A null or negative height keeps step two and its stored distance, so the user can aim
        // again without redoing step one.
        if (height == null || height < 0) {
            MeasureDialogs.toast(requireContext(), R.string.measure_aim_top)
            return
        }
        // Reset before the panel opens; d and height are locals, so the panel still shows this
        // measurement's values.
        baseDistance = null
        showReading()
        MeasureDialogs.showPanel<FragmentHeightResultBinding>(this, R.layout.fragment_height_result) { result, _ ->
            result.heightText.text = getString(R.string.measure_height_value, height)
            result.distanceText.text = getString(R.string.measure_distance_value, d)
            result.phoneHeightText.text = getString(R.string.measure_phone_height_value, PhoneHeight.get(requireContext()))
        }
    }

    override fun getViewModel(): MeasureViewModel {
        return mViewModel
    }
}
