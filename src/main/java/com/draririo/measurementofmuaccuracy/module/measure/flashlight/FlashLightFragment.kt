/*
 * Toggles the torch of the first camera whose characteristics report a flash, and keeps the button
 * text and state text in step with torchOn. torchOn changes only after setTorchMode succeeds, and
 * tearing down the view turns a lit torch off.
 */
package com.draririo.measurementofmuaccuracy.module.measure.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.databinding.FragmentFlashLightBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.module.measure.MeasureDialogs
import com.draririo.measurementofmuaccuracy.module.measure.MeasureViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Flashlight tool: turns the torch of the first camera with a flash on and off. */
class FlashLightFragment : MYBaseFragment<FragmentFlashLightBinding, MeasureViewModel>() {

    private val mViewModel by viewModel<MeasureViewModel>()

    /**
     * Holds the last torch state this fragment set successfully; it is not read back from the
     * camera service.
     */
    var torchOn = false
        private set

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        binding.torchButton.setOnClickListener { setTorch(!torchOn) }
        showState()
    }

    fun setTorch(on: Boolean) {
        val manager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Any exception from listing the cameras or reading their characteristics ends as null,
        // the same as a device without a flash.
        val cameraId = runCatching {
            manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        }.getOrNull()
        if (cameraId == null) {
            MeasureDialogs.toast(requireContext(), R.string.measure_flash_none)
            return
        }
        // On failure torchOn keeps its old value, so showState below still shows the state from
        // before the tap.
        try {
            manager.setTorchMode(cameraId, on)
            torchOn = on
        } catch (e: Exception) {
            MeasureDialogs.toast(requireContext(), R.string.measure_flash_failed)
        }
        showState()
    }

    private fun showState() {
        binding.torchButton.setText(if (torchOn) R.string.measure_flash_turn_off else R.string.measure_flash_turn_on)
        binding.stateText.setText(if (torchOn) R.string.measure_flash_on else R.string.measure_flash_off)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, because setTorch ends in showState, which writes to the
        // binding.
        if (torchOn) setTorch(false)
        super.onDestroyView()
    }

    override fun getViewModel(): MeasureViewModel {
        return mViewModel
    }
}
