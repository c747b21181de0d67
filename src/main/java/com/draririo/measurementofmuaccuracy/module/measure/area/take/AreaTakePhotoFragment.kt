package com.draririo.measurementofmuaccuracy.module.measure.area.take

import android.hardware.Sensor
import android.os.Bundle
import android.view.View
import com.ahzy.base.util.FragmentStarter
import com.draririo.measurementofmuaccuracy.databinding.FragmentAreaTakePhotoBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.module.measure.CameraPreview
import com.draririo.measurementofmuaccuracy.module.measure.MeasureMath
import com.draririo.measurementofmuaccuracy.module.measure.SensorWatcher
import com.draririo.measurementofmuaccuracy.module.measure.area.AreaMeasureFragment
import com.draririo.measurementofmuaccuracy.module.measure.area.AreaPhoto
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Area tool, first step: photograph the ground from above; the picture (and the phone's tilt when
 * it was taken) goes to the area measuring screen.
 */
class AreaTakePhotoFragment : MYBaseFragment<FragmentAreaTakePhotoBinding, AreaTakePhotoViewModel>() {

    private val mViewModel by viewModel<AreaTakePhotoViewModel>()

    /**
     * This is created with the fragment so its permission request is registered in time.
     */
    private val camera = CameraPreview(this)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.viewModel = mViewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        camera.start(binding.previewView)
        val watcher = SensorWatcher(requireContext(), intArrayOf(Sensor.TYPE_ACCELEROMETER)) { _, values ->
            mViewModel.tilt = MeasureMath.cameraAngleFromDown(values)
        }
        viewLifecycleOwner.lifecycle.addObserver(watcher)
    }

    fun onClickTake(view: View) {
        // no camera frame (as under Robolectric) leaves the picture empty; points are still marked
        AreaPhoto.bitmap = binding.previewView.bitmap
        // Both values are set before the next screen starts, because that screen reads them in
        // initView.
        AreaPhoto.tilt = mViewModel.tilt
        FragmentStarter.start(FragmentStarter(this), AreaMeasureFragment::class.java)
    }

    override fun getViewModel(): AreaTakePhotoViewModel {
        return mViewModel
    }
}
