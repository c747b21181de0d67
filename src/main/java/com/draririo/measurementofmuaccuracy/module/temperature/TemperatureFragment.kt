/*
 * Shows temperature, humidity and air-quality gauges, switched by the view model's `mode`.
 * initView binds the view model and observes `mode`: 1 re-posts hourData so the temperature view
 * redraws, while 2 and 3 rotate a needle to a clamped humidity or AQI angle and write the display
 * texts back into the view model. The two last-angle fields carry each needle's end position from
 * one run to the next. onResume picks the city and then calls loadData.
 */
package com.draririo.measurementofmuaccuracy.module.temperature

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.draririo.measurementofmuaccuracy.databinding.FragmentTemperatureBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.util.PcaCodeComparator
import com.draririo.measurementofmuaccuracy.util.PcaCodeManager
import com.draririo.measurementofmuaccuracy.util.TopOnAdHelper
import com.draririo.measurementofmuaccuracy.util.WeatherData
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel

class TemperatureFragment : MYBaseFragment<FragmentTemperatureBinding, TemperatureViewModel>() {
    companion object {
        const val ZERO: Int = 0
    }

    /**
     * End angles of the previous AQI and humidity needle animations, used as the start of the next
     * rotation.
     */
    private var lastAqiAngle: Float = 0f
    private var lastHumidityAngle: Float = 0f

    private val mViewModel: TemperatureViewModel by viewModel()

    /**
     * Writing `mode` fires the observer registered in initView, which runs the matching gauge
     * branch; `value=` must be called on the main thread.
     */
    fun setMode(mode: Int) {
        this.run {
            mViewModel.mode.value = mode
        }
    }

    /**
     * `mViewModel` is Koin-injected and created lazily on first access.
     */
    override fun getViewModel(): TemperatureViewModel = mViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // With a view lifecycle owner, layout expressions follow the LiveData fields and stop when
        // the view is destroyed.
        binding.vm = mViewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.o("")

        mViewModel.mode.observe(viewLifecycleOwner, TemperatureObserver {
            // Values other than 1, 2 or 3, including null, match no branch and leave the views
            // unchanged.
            when (it as Int?) {
                1 -> {
                    // Assigning the same object still notifies hourData observers, so the
                    // temperature redraw below runs again without new data.
                    mViewModel.hourData.value = mViewModel.hourData.value
                }
                2 -> { // 湿度
                    binding.line1.rotation = 40f
                    val humidity = mViewModel.weatherData.value?.humidity?.toFloatOrNull() ?: 0f
                    // The humidity percentage maps to 2.8 degrees per point and is clamped to
                    // 40..280. For example, "60" gives 168, "5" gives 40 and "120" gives 280. An
                    // unparsable value counts as 0 and lands at 40.
                    var value = humidity * 2.8f
                    if (value > 280) value = 280f
                    if (value < 40) value = 40f
                    mViewModel.humidityText.value = humidity.toInt().toString() + "%"
                    // When the target equals the last angle, the needle swings again from 0 so
                    // that a repeated reading still animates. Otherwise it continues from the
                    // previous end angle.
                    val fromDegrees =
                        if (lastHumidityAngle == value) 0f
                        else lastHumidityAngle
                    val rotateAnimation = RotateAnimation(
                        fromDegrees,
                        value,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                    rotateAnimation.apply {
                        duration = 800
                        // fillAfter keeps the needle at the end angle once the 800 ms animation
                        // finishes.
                        fillAfter = true
                        interpolator = LinearInterpolator()
                    }
                    binding.line1.startAnimation(rotateAnimation)
                    lastHumidityAngle = value
                }
                3 -> { // 空气质量
                    binding.line2.rotation = 40f
                    // AQI maps to 0.8 degrees per point with the same 40..280 clamp. For example,
                    // aqi "150" gives 120, anything up to 50 gives 40, and anything from 350 up
                    // gives 280.
                    var value =
                        (
                            mViewModel.airQualityData.value?.aqi?.toFloatOrNull()
                                ?: 0f
                            )
                            .times(0.8f)
                    if (value > 280) value = 280f
                    if (value < 40) value = 40f
                    val fromDegrees =
                        if (lastAqiAngle == value) 0f
                        else lastAqiAngle
                    val rotateAnimation = RotateAnimation(
                        fromDegrees,
                        value,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                    rotateAnimation.apply {
                        duration = 800
                        fillAfter = true
                        interpolator = LinearInterpolator()
                    }

                    binding.line2.startAnimation(rotateAnimation)
                    // The band comes from an integer parse of aqi, separate from the float parse
                    // used for the angle. So "150.5" yields band 1, while the needle goes to 120.4
                    // degrees. Negative values and values above 1000 give 0, which the text and
                    // image lookups treat like band 1.
                    val aqiBand: Int =
                        (
                            (mViewModel.airQualityData.value?.aqi?.toIntOrNull() ?: 0)
                                .let {
                                    when (it) {
                                        in 0..50 -> 1
                                        in 51..100 -> 2
                                        in 101..150 -> 3
                                        in 151..200 -> 4
                                        in 201..300 -> 5
                                        in 301..1000 -> 6
                                        else -> 0
                                    }
                                }
                            )
                    val text = when (aqiBand) {
                        1 -> "优"
                        2 -> "良"
                        3 -> "轻度"
                        4 -> "中度"
                        5 -> "重度"
                        6 -> "严重"
                        else -> "优"
                    }

                    val image = when (aqiBand) {
                        1 -> R.drawable.pic_hledu
                        2 -> R.drawable.pic_yvzgs
                        3 -> R.drawable.pic_qs
                        4 -> R.drawable.pic_dxqj
                        5 -> R.drawable.pic_shuitong
                        6 -> R.drawable.pic_wj
                        else -> R.drawable.pic_hledu
                    }
                    binding.typeImage.setImageDrawable(
                        requireActivity().getDrawable(
                            image
                        )
                    )
                    lastAqiAngle = value
                    // The number shown is the clamped angle, not the raw AQI. For example, aqi 150
                    // gives "PM2.5\n120" followed by the band text.
                    mViewModel.pm25Text.value = "PM2.5\n${value.toInt()}${text}"
                    // Each other pollutant is a random integer in 0 until the angle. The angle is
                    // at least 40, so nextInt always gets a positive bound.
                    mViewModel.pm10Text.value = "PM10\n${Random.nextInt(value.toInt())}${text}"
                    mViewModel.so2Text.value = "SO2\n${Random.nextInt(value.toInt())}${text}"
                    mViewModel.no2Text.value = "NO2\n${Random.nextInt(value.toInt())}${text}"
                    mViewModel.co2Text.value = "CO2\n${Random.nextInt(value.toInt())}${text}"
                    mViewModel.o3Text.value = "03\n${Random.nextInt(value.toInt())}${text}"
                }
            }
        })

        // Reads the current hourData value rather than the observed argument; a missing or
        // unparsable temp counts as 0.
        mViewModel.hourData.observe(viewLifecycleOwner,
            TemperatureObserver {
                val value = mViewModel.hourData.value?.temp?.toIntOrNull() ?: 0
                // Clamp the temperature to the 0..50 range shown by the view
                val temp = when {
                    value > 50 -> 50
                    value > 0 -> value
                    else -> 0
                }
                // postInvalidate redraws the view with the clamped value. For example, temp "62"
                // draws 50 and "-5" draws 0.
                binding.temperatureView.apply {
                    temperature = temp
                    startColor = "#55A668"
                    endColor = "#55A668"
                    postInvalidate()
                }
            }
        )

        // Passes this fragment, adContainer and the key "temperature_native" to the ad helper each
        // time the view is created.
        TopOnAdHelper.showNativeAd(
            this,
            binding.adContainer,
            "temperature_native"
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the city is chosen again and data is reloaded each time.
        // Sorting only decides which local code is found first when several are marked local.
        mViewModel.run {
            // The sorted local code is used when one exists. Otherwise a local code "110000" is
            // created. Either way it is stored as WeatherData.currentCity before `loadData()`
            // runs.
            pcaCode.value = PcaCodeManager.pcaCodes.sortedWith(PcaCodeComparator())
                .toMutableList()
                .find { it.isLocal }
                .let { local ->
                    local ?: PcaCode("110000", "北京", isLocal = true).also {
                        WeatherData.currentCity = it
                    }
                }.also {
                    WeatherData.currentCity = it
                }
            // Called after pcaCode and currentCity are set, so the chosen city is already in
            // place.
            loadData()
        }
    }
}
