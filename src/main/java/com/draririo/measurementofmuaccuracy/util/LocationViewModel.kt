/*
 * Holds observable state for location, weather forecasts and input-tip searches, plus listener
 * objects that write into that state when results arrive. The tip callback and the weather
 * location listener receive this instance, so their results land in its fields. requestPermissions
 * shows an explanation dialog when fine location is not yet granted, then issues the permission
 * request in every case and routes the outcome to the given callbacks. The companion keeps one
 * shared instance for the process.
 */
package com.draririo.measurementofmuaccuracy.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.help.Tip
import com.amap.api.services.weather.LocalDayWeatherForecast
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.ahzy.common.CommonUtils
import com.ahzy.permission.PermissionCallbackWrapper
import com.ahzy.permission.PermissionDialogContent
import com.ahzy.permission.PermissionDialogHolder
import com.rainy.dialog.DialogFactory
import logging.AppLog
import org.koin.java.KoinJavaComponent
import permissions.PermissionChecker
import permissions.PermissionRequest

class LocationViewModel {

    /**
     * Resolved from Koin on first access, so a Koin module must provide Application before this is
     * read.
     */
    val application: Application by lazy {
        KoinJavaComponent.inject<Application>(Application::class.java).value
    }

    @SuppressLint("StaticFieldLeak")
    var locationClient: AMapLocationClient? = null
    val locationLiveData = MutableLiveData<AMapLocation>()
    val weatherForecastMap = ObservableField<Map<String, List<LocalDayWeatherForecast>>>()
    val tipsList = ObservableField<List<Tip>>()
    /**
     * Tip search status starts at 1; InputTipsCallback sets it to 2 when a search returns no tips
     * and to 3 when it returns some.
     */
    val tipsStatus = ObservableField<Int>(1)

    val weatherLocationListener = WeatherLocationListener(this)

    val weatherSearchListener = object : WeatherSearch.OnWeatherSearchListener {
        override fun onWeatherForecastSearched(localWeatherForecastResult: LocalWeatherForecastResult?, code: Int) {
            // A null result or a null forecast ends the callback without change, leaving the
            // previous map in place; the result code is not checked.
            val localWeatherForecast = localWeatherForecastResult?.forecastResult ?: return
            // The map always holds a single entry keyed by the forecast's city, replacing any
            // earlier city's forecasts.
            weatherForecastMap.set(mapOf(localWeatherForecast.city to localWeatherForecast.weatherForecast))
        }

        // Live weather results are only logged, not stored.
        override fun onWeatherLiveSearched(localWeatherLiveResult: LocalWeatherLiveResult?, code: Int) {
            AppLog.debug("onWeatherForecastSearched, p0: ${localWeatherLiveResult?.liveResult?.temperature}, p1: $code")
            AppLog.debug("onWeatherForecastSearched, p0: ${localWeatherLiveResult?.liveResult?.weather}, p1: $code")
        }

    }

    val inputTipsListener = InputTipsCallback(this)

    fun requestPermissions(fragmentActivity: FragmentActivity, onDenied: () -> Unit, onGranted: () -> Unit) {

        // These local wrappers let the callbacks be passed below as function references.
        fun onFailure() {
            onDenied()
        }

        fun onSuccess() {
            onGranted()
        }

        val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // The dialog only explains the request and is shown only when the permission is missing;
        // the request below runs either way.
        if (!PermissionChecker.hasPermissions(fragmentActivity, permissions)) {
            // 在这里显示提示对话框
            CommonUtils.onPermissionRequest()
            // Stored in PermissionDialogHolder, replacing any dialog stored there before.
            PermissionDialogHolder.dialog = DialogFactory.create(
                PermissionDialogContent(fragmentActivity, "定位权限说明：获取该权限仅用来获取您的位置信息")
            ).apply { show(fragmentActivity) }
        }
        // The callback order is failure, activity, success. onDenied runs on denial and onGranted
        // on grant.
        val permissionCallback = PermissionCallbackWrapper(
            ::onFailure,
            fragmentActivity,
            ::onSuccess,
            null
        )
        val permissionRequest = PermissionRequest(fragmentActivity)
        permissionRequest.addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        // Only fine location is requested, matching the single permission checked above.
        permissionRequest.request(permissionCallback)
    }

    companion object {
        /**
         * Shared across the process. Its locationClient stays null until the Mine tab's location
         * switch sets it up.
         */
        var locationHelper = LocationViewModel()
        var initialized = false
    }
}
