/*
 * Starts the camera preview, then feeds accelerometer readings through MeasureMath.screenRoll into
 * the view model's text and the pointer view while the photo is not frozen. The sensor watcher
 * follows the view lifecycle, so readings stop while the screen is paused. The angle tips dialog
 * appears once, on first open, remembered in shared preferences.
 */
package com.draririo.measurementofmuaccuracy.module.measure.angle

import android.content.Context
import android.hardware.Sensor
import android.os.Bundle
import android.view.View
import com.draririo.measurementofmuaccuracy.databinding.FragmentAngleMeasureBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.module.measure.CameraPreview
import com.draririo.measurementofmuaccuracy.module.measure.MeasureDialogs
import com.draririo.measurementofmuaccuracy.module.measure.MeasureMath
import com.draririo.measurementofmuaccuracy.module.measure.SensorWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Angle tool: the pointer shows how far the phone is turned from upright in the screen's plane,
 * read from the accelerometer over the camera view; the take button freezes angle and picture.
 */
class AngleMeasureFragment : MYBaseFragment<FragmentAngleMeasureBinding, AngleMeasureViewModel>() {

    private val mViewModel by viewModel<AngleMeasureViewModel>()

    /**
     * Created as a property so its permission request is registered while the fragment is
     * constructed, as registerForActivityResult requires.
     */
    private val camera = CameraPreview(this)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.viewModel = mViewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        camera.start(binding.previewView)
        val watcher = SensorWatcher(requireContext(), intArrayOf(Sensor.TYPE_ACCELEROMETER)) { _, values ->
            if (mViewModel.mPhotoTake.value != true) {
                val angle = MeasureMath.screenRoll(values)
                mViewModel.onAngle(angle)
                binding.angleMeasurePointer.angle = angle.toFloat()
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(watcher)
        // Same preferences file as PhoneHeight; the flag is written before the dialog shows, so
        // the tips appear only once even if the screen closes at once.
        val prefs = requireContext().getSharedPreferences("measure_tools", Context.MODE_PRIVATE)
        if (!prefs.getBoolean("angle_tips_shown", false)) {
            prefs.edit().putBoolean("angle_tips_shown", true).apply()
            MeasureDialogs.showAngleTips(this)
        }
    }

    override fun getViewModel(): AngleMeasureViewModel {
        return mViewModel
    }
}
