/*
 * Hosts the AMap measuring screen. It passes the fragment's lifecycle on to the map view and
 * centres the map on a location. It also turns the points collected in HomePageViewModel into a
 * polygon, an area and a perimeter, which it shows in a bottom result dialog. The view model owns
 * every measurement list and state: this fragment reads them, adds polygons to them and clears
 * them in resetMeasure. Locating starts only after a location permission check, by way of the view
 * model's permission request and RequestLocation.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolygonOptions
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.data.bean.Location
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding
import com.draririo.measurementofmuaccuracy.databinding.FragmentHomePageBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import listener.OnItemClickListener
import toast.MessageToaster
import java.util.Date

class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    private val mViewModel: HomePageViewModel by viewModel()

    override fun getViewModel(): HomePageViewModel = mViewModel

    /**
     * Lazy, so the map is read from the binding only on first use, after the view is bound; all
     * drawing and camera calls go through it.
     */
    val map: AMap by lazy {
        binding.myMap.map
    }

    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // These data-binding variables expose this page and the view model to the layout, and the
        // lifecycle owner lets its LiveData bindings update.
        binding.page = this
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        topBar?.o("")

        // The map view gets the saved state before any map use; onResume, onPause and onDestroy
        // below pass on the rest of its lifecycle.
        binding.myMap.onCreate(savedInstanceState) // 必须要写
        // only start locating when a location permission is already granted
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The permission request ends by locating through RequestLocation.
            mViewModel.requestLocationPermission(requireActivity(), RequestLocation(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any request code is handled here. A result carrying a Location under "location" updates
        // the city LiveData and recentres the map without follow mode; other results only reach
        // super.
        data?.getParcelableExtra<Location>("location")?.let {
            mViewModel.city.value = it.city
            moveToLocation(it, false)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun resetMeasure() {
        // Both states go back to -1, their initial values, and every measurement list is emptied.
        // labels and photoList get back their single empty entry, and map.clear removes the drawn
        // overlays from the map itself.
        mViewModel.measureState.value = -1
        mViewModel.trackingState.value = -1

        mViewModel.vertices.clear()
        mViewModel.overlays.clear()
        mViewModel.polygons.clear()
        mViewModel.markers.clear()
        mViewModel.linePoints.clear()
        mViewModel.labels.clear()
        mViewModel.labels.add("")
        mViewModel.photoList.clear()
        mViewModel.photoList.add("")
        map.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.myMap.onDestroy() // 释放地图资源
    }

    override fun onPause() {
        super.onPause()
        binding.myMap.onPause() // 暂停地图绘制
    }

    override fun onResume() {
        super.onResume()
        binding.myMap.onResume() // 重新开始地图绘制;必须要写
    }


    fun moveToLocation(location: Location, isFollowMode: Boolean) {
        // A new style is built on each call, with a 1000 ms interval and a sky-coloured stroke;
        // follow mode picks LOCATION_TYPE_LOCATE, otherwise LOCATION_TYPE_SHOW.
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(1000)
        myLocationStyle.strokeColor(ContextCompat.getColor(requireContext(), R.color.sky))
        if (isFollowMode) {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        } else {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        }
        map.setMyLocationStyle(myLocationStyle)
        map.isMyLocationEnabled = true // 显示定位层并且可以触发定位,默认是flase
        map.minZoomLevel = 1f
        // Precondition: latitude and longitude must be non-null for the !! operators. The camera
        // jumps without animation to zoom 16.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude!!, location.longitude!!), 16f
            )
        )
    }

    fun onClickMeasureFinish() {
        // Nothing happens with no points; a single point is enough to go on.
        if (mViewModel.linePoints.size < 1) {
            return
        }
        // In state 3 no new polygon is drawn, so the result uses the last polygon already stored.
        // In any other state the collected points become a new polygon, and state 2 also keeps the
        // last vertex marker in markers.
        if (mViewModel.measureState.value != 3) {
            // 添加多边形
            val polygonOptions =
                PolygonOptions().addAll(mViewModel.linePoints).strokeColor(Color.parseColor("#55A668"))
                    .fillColor(Color.parseColor("#2A55A668"))

            mViewModel.polygons.add(map.addPolygon(polygonOptions))

            if (mViewModel.measureState.value == 2) {
                mViewModel.markers.add(mViewModel.vertices.last())
            }
        }


        var area = ""
        var perimeter = ""
        if (mViewModel.polygons.isNotEmpty()) {
            // Each unit threshold is ten times the one before, starting from 666.67 square metres
            // per 亩. For example, 1000 square metres gives 1000 / 666.67 = "1.50 亩", and 100000
            // gives 100000 / 66667 = "1.50 百亩".
            val squareMetres = AMapUtils.calculateArea(mViewModel.polygons.last().points)
            area = when {
                squareMetres < 666.67 -> String.format("%.2f ", squareMetres) + "平方米"
                squareMetres < 66667.0 -> String.format("%.2f ", squareMetres / 666.67) + "亩"
                squareMetres < 666667.0 -> String.format("%.2f ", squareMetres / 66667.0) + "百亩"
                squareMetres < 6666667.0 -> String.format("%.2f ", squareMetres / 666667.0) + "千亩"
                squareMetres < 66666667.0 -> String.format("%.2f ", squareMetres / 6666667.0) + "万亩"
                else -> String.format("%.2f ", squareMetres / 66666667.0) + "十万亩"
            }
            val length =
                mViewModel.calculateTotalLength(mViewModel.polygons.last().points)
            // The perimeter is the path length through the polygon points plus the closing segment
            // from the last collected point back to the first.
            perimeter = mViewModel.formatDistance(
                length + AMapUtils.calculateLineDistance(
                    mViewModel.linePoints[0],
                    mViewModel.linePoints[mViewModel.linePoints.size - 1]
                )
            )
        } else {
            // Without a polygon the area is fixed at zero, and the length is the open path through
            // the points with no closing segment.
            MessageToaster.show(this, "未围成封闭图形,无法计算面积")
            area = "0.0平方米"
            val length = mViewModel.calculateTotalLength(mViewModel.linePoints)
            perimeter = mViewModel.formatDistance(
                length
            )
        }
        // The record uses the current time in milliseconds; the dialog fills in its name, real
        // area and photos.
        val bean = RecordBean(
            Date().time,
            "",
            area,
            "", perimeter
        )
        bindDialog<DialogMeasurementResultLayoutBinding> {
            // The dialog opens at the bottom of the screen.
            setGravity(Gravity.BOTTOM)
            // Neither a touch outside nor the back key closes the dialog, so it stays open until
            // closed from its own content; it spans the full screen width.
            setDismissOnTouchOutside(false)
            setDismissOnBackPressed(false)
            layoutId = R.layout.dialog_measurement_result_layout
            setWidthPercent(1.0f)
            // The dialog's list, save and delete buttons are set up by DialogSetupLambda.
            setAction(DialogSetupLambda(this@HomePageFragment, bean, this))
        }.show(this)
    }

    /**
     * List adapter for String items, each drawn with item_record_pic; diffing uses the simple item
     * callback, and the click listener is optional.
     */
    class MeasureFinishAdapter(listener: OnItemClickListener<String>? = null) :
        CommonAdapter<String>(itemCallback = ListHelper.getSimpleItemCallback(), listener = listener) {

        override fun getLayoutId(): Int = R.layout.item_record_pic

    }

    /** Starts locating as the 定位 button does: the map measuring screen is this page itself. */
    class RequestLocation(private val fragment: HomePageFragment) : () -> Unit {
        /**
         * A new RequestLocationAction is made for the fragment on every call.
         */
        override fun invoke() {
            RequestLocationAction(fragment).invoke()
        }
    }
}
