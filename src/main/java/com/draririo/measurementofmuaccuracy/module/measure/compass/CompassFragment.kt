/*
 * A SensorWatcher on the view lifecycle sends readings for three sensor types to onSensor.
 * Rotation vector readings become a rotation matrix at once. Accelerometer and magnetometer
 * readings are cached and combined only when both exist and no rotation vector reading has been
 * seen. showHeading turns the matrix into an azimuth. It rotates the dial against it and writes
 * the degrees and the direction name.
 */
package com.draririo.measurementofmuaccuracy.module.measure.compass

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.databinding.FragmentCompassBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.module.measure.MeasureMath
import com.draririo.measurementofmuaccuracy.module.measure.MeasureViewModel
import com.draririo.measurementofmuaccuracy.module.measure.SensorWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Compass tool: the heading from the rotation vector sensor, or else from the accelerometer and
 * the magnetometer.
 */
class CompassFragment : MYBaseFragment<FragmentCompassBinding, MeasureViewModel>() {

    private val mViewModel by viewModel<MeasureViewModel>()

    /**
     * Latest accelerometer and magnetometer readings, kept between events since each event carries
     * one sensor only.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    /**
     * Set on the first rotation vector reading and never cleared; after that the accelerometer and
     * magnetometer path stops updating the heading.
     */
    private var hasRotationVector = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        val watcher = SensorWatcher(
            requireContext(),
            intArrayOf(Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)
        ) { type, values -> onSensor(type, values) }
        viewLifecycleOwner.lifecycle.addObserver(watcher)
        // The hint or no-sensor text stays until the first heading replaces it.
        binding.directionText.setText(if (watcher.available) R.string.measure_compass_hint else R.string.measure_no_sensor)
    }

    private fun onSensor(type: Int, values: FloatArray) {
        val rotation = FloatArray(9)
        when (type) {
            Sensor.TYPE_ROTATION_VECTOR -> {
                hasRotationVector = true
                SensorManager.getRotationMatrixFromVector(rotation, values)
                showHeading(rotation)
            }
            Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD -> {
                if (type == Sensor.TYPE_ACCELEROMETER) {
                    // Only the first three values are copied into the three-slot arrays.
                    values.copyInto(gravity, endIndex = 3)
                    hasGravity = true
                } else {
                    values.copyInto(geomagnetic, endIndex = 3)
                    hasGeomagnetic = true
                }
                // getRotationMatrix returns false when it fails, as in free fall, and the heading
                // is then left unchanged.
                if (!hasRotationVector && hasGravity && hasGeomagnetic &&
                    SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)
                ) {
                    showHeading(rotation)
                }
            }
        }
    }

    private fun showHeading(rotation: FloatArray) {
        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotation, orientation)
        // The azimuth from getOrientation lies in −180..180 degrees; adding 360 and taking the
        // remainder maps it to 0..360, so −90 becomes 270 (西).
        val heading = (Math.toDegrees(orientation[0].toDouble()) + 360) % 360
        // The dial turns opposite to the heading so its north mark keeps pointing north.
        binding.compassDial.rotation = -heading.toFloat()
        binding.headingText.text = getString(R.string.measure_compass_heading, heading)
        binding.directionText.text = MeasureMath.compassDirection(heading)
    }

    override fun getViewModel(): MeasureViewModel {
        return mViewModel
    }
}
