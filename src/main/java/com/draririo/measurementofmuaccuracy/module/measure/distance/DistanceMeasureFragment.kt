/*
 * Shows a live camera preview with the camera's angle from straight down and the ground distance
 * taken from it and the stored phone height, and opens a result panel on a tap. Accelerometer
 * readings arrive through a SensorWatcher callback, which stores the angle and redraws the three
 * texts through showReading. currentDistance combines that angle with PhoneHeight each time it is
 * asked, so a changed phone height shows up on the next redraw. measure reads the same state and
 * opens the panel only when both an angle and a distance exist.
 */
package com.draririo.measurementofmuaccuracy.module.measure.distance

import android.hardware.Sensor
import android.os.Bundle
import android.view.View
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.databinding.FragmentDistanceMeasureBinding
import com.draririo.measurementofmuaccuracy.databinding.FragmentDistanceResultBinding
import com.draririo.measurementofmuaccuracy.databinding.FragmentDistanceTurorialBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.module.measure.CameraPreview
import com.draririo.measurementofmuaccuracy.module.measure.MeasureDialogs
import com.draririo.measurementofmuaccuracy.module.measure.MeasureMath
import com.draririo.measurementofmuaccuracy.module.measure.MeasureViewModel
import com.draririo.measurementofmuaccuracy.module.measure.PhoneHeight
import com.draririo.measurementofmuaccuracy.module.measure.SensorWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Distance tool: aim the camera's centre at the foot of the object; the ground distance is
 * phone height × tan(angle of the camera from straight down), the angle read from the
 * accelerometer.
 */
class DistanceMeasureFragment : MYBaseFragment<FragmentDistanceMeasureBinding, MeasureViewModel>() {

    private val mViewModel by viewModel<MeasureViewModel>()

    /**
     * Created with the fragment at construction; start is called only in initView, once the
     * preview view exists.
     */
    private val camera = CameraPreview(this)

    /** The camera's current angle from straight down, degrees; null before the first reading. */
    var angle: Double? = null
        private set

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        camera.start(binding.previewView)
        // Each reading replaces angle and redraws at once, so the texts follow the sensor rate.
        // The watcher is bound to the view's lifecycle rather than the fragment's.
        val watcher = SensorWatcher(requireContext(), intArrayOf(Sensor.TYPE_ACCELEROMETER)) { _, values ->
            angle = MeasureMath.cameraAngleFromDown(values)
            showReading()
        }
        viewLifecycleOwner.lifecycle.addObserver(watcher)
        // After the height dialog closes, redraw so that the height text and the distance use the
        // new value.
        binding.phoneHeightText.setOnClickListener { MeasureDialogs.showHeightInput(this) { showReading() } }
        binding.measureButton.setOnClickListener { measure() }
        binding.tutorialButton.setOnClickListener {
            MeasureDialogs.showPanel<FragmentDistanceTurorialBinding>(this, R.layout.fragment_distance_turorial)
        }
        // The first draw comes before any reading, so angle is still null and the angle text shows
        // the waiting message.
        showReading()
    }

    /**
     * Null when no reading has come yet, or when MeasureMath.distance gives null. The texts and
     * measure treat that second case as not aimed at the ground.
     */
    private fun currentDistance(): Double? =
        angle?.let { MeasureMath.distance(PhoneHeight.get(requireContext()).toDouble(), it) }

    private fun showReading() {
        binding.phoneHeightText.text = getString(R.string.measure_phone_height, PhoneHeight.get(requireContext()))
        val a = angle
        binding.angleText.text = if (a == null) getString(R.string.measure_waiting_sensor) else getString(R.string.measure_angle_value, a)
        val d = currentDistance()
        binding.distanceText.text = if (d == null) getString(R.string.measure_aim_ground) else getString(R.string.measure_distance_value, d)
    }

    /**
     * The angle and distance are captured once at the tap; the sensor keeps changing angle
     * afterwards, but the panel shows these captured values. The missing angle is checked first,
     * so with no reading yet the user sees the waiting message rather than the aim-at-ground one.
     */
    fun measure() {
        val a = angle
        val d = currentDistance()
        if (a == null) {
            MeasureDialogs.toast(requireContext(), R.string.measure_waiting_sensor)
            return
        }
        if (d == null) {
            MeasureDialogs.toast(requireContext(), R.string.measure_aim_ground)
            return
        }
        val h = PhoneHeight.get(requireContext())
        MeasureDialogs.showPanel<FragmentDistanceResultBinding>(this, R.layout.fragment_distance_result) { result, _ ->
            result.distanceText.text = getString(R.string.measure_distance_value, d)
            result.angleText.text = getString(R.string.measure_angle_value, a)
            result.phoneHeightText.text = getString(R.string.measure_phone_height_value, h)
        }
    }

    override fun getViewModel(): MeasureViewModel {
        return mViewModel
    }
}
