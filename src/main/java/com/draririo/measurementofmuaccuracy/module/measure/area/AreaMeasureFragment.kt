/*
 * Shows the photo left in AreaPhoto by the taking step and lets AreaPolygonView collect corners,
 * refreshing a point-count hint on each change. calculate needs at least three points and a
 * non-zero first side. It asks for that side's real length, then scales pixel area and perimeter
 * into metres. The result panel shows these with the area in mu and the stored tilt.
 */
package com.draririo.measurementofmuaccuracy.module.measure.area

import android.os.Bundle
import android.view.View
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.databinding.FragmentAreaMeasureBinding
import com.draririo.measurementofmuaccuracy.databinding.FragmentAreaResultBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.module.measure.MeasureDialogs
import com.draririo.measurementofmuaccuracy.module.measure.MeasureMath
import com.draririo.measurementofmuaccuracy.module.measure.MeasureViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Area tool, second step: mark the corners of the area on the photo and enter the real length of
 * the first side; the area is the marked polygon's area scaled by (real length / pixel length)².
 */
class AreaMeasureFragment : MYBaseFragment<FragmentAreaMeasureBinding, MeasureViewModel>() {

    private val mViewModel by viewModel<MeasureViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        // A null bitmap, when no camera frame was taken, leaves the image empty while corners can
        // still be marked.
        binding.photoImage.setImageBitmap(AreaPhoto.bitmap)
        binding.polygonView.onPointsChanged = { showHint() }
        binding.undoButton.setOnClickListener { binding.polygonView.undo() }
        binding.calculateButton.setOnClickListener { calculate() }
        showHint()
    }

    private fun showHint() {
        binding.hintText.text = getString(R.string.measure_area_hint, binding.polygonView.points.size)
    }

    fun calculate() {
        // The first side is zero when its two corners coincide, which would divide by zero in
        // showResult.
        if (binding.polygonView.points.size < 3 || binding.polygonView.sideLength(0) <= 0.0) {
            MeasureDialogs.toast(requireContext(), R.string.measure_area_need_points)
            return
        }
        MeasureDialogs.showLengthInput(this) { metres -> showResult(metres.toDouble()) }
    }

    fun showResult(firstSideMetres: Double) {
        // Metres per pixel: a 200 px first side entered as 10 m gives 0.05, so 40,000 px² becomes
        // 100 m² (0.15 mu) and the perimeter scales by 0.05.
        val scale = firstSideMetres / binding.polygonView.sideLength(0)
        val area = binding.polygonView.pixelArea() * scale * scale
        val perimeter = binding.polygonView.pixelPerimeter() * scale
        val tilt = AreaPhoto.tilt
        MeasureDialogs.showPanel<FragmentAreaResultBinding>(this, R.layout.fragment_area_result) { result, _ ->
            result.areaText.text = getString(R.string.measure_area_value, area)
            result.muText.text = getString(R.string.measure_area_mu, area / MeasureMath.SQUARE_METRES_PER_MU)
            result.perimeterText.text = getString(R.string.measure_perimeter_value, perimeter)
            // Tilt is null when no accelerometer reading arrived before the photo was taken.
            result.tiltText.text = if (tilt == null) getString(R.string.measure_area_tilt_unknown) else getString(R.string.measure_area_tilt, tilt)
        }
    }

    override fun getViewModel(): MeasureViewModel {
        return mViewModel
    }
}
