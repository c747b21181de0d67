/*
 * Shows up to 18 cities parsed from a bundled division list, adds a tapped city, and passes the
 * current location to the view model. onActivityCreated binds the layout and may restart the
 * location client. It then parses the asset inside the view model's execute block and attaches the
 * adapter only when parsing succeeds. Location values reach refreshLocation through a LiveData
 * observer, and refreshLocation fills locationPca. Taps go to PcaItemClickListener, which stores
 * the item and calls refreshCities.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.add_city

import android.Manifest
import android.os.Bundle
import com.ahzy.base.arch.list.ListHelper
import com.amap.api.location.AMapLocation
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.draririo.measurementofmuaccuracy.databinding.FragmentCityAddTempBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.util.AppHelp
import com.draririo.measurementofmuaccuracy.util.LocationViewModel
import kotlinx.coroutines.launch
import toast.MessageToaster
import okio.buffer
import okio.source
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.draririo.measurementofmuaccuracy.util.PcaCodeManager
import permissions.PermissionChecker
import window.WindowUtil

class AddCityFragment : MYBaseFragment<FragmentCityAddTempBinding, AddCityVm>() {
    /**
     * [LocationViewModel]
     */
    val locationHelper: LocationViewModel by lazy(LocationHelperSupplier)

    private val mViewModel: AddCityVm by viewModel()
    override fun getViewModel(): AddCityVm = mViewModel

    /**
     * Created on first use. It is set on the RecyclerView only after a successful parse, so the
     * list stays empty when parsing fails.
     */
    private val mAdapter by lazy { CityAdapter(ListHelper.getSimpleItemCallback(), PcaItemClickListener(this)) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        WindowUtil.setup(requireActivity())

        binding.page = this
        binding.vm = viewModel
        // Lets the binding observe LiveData values for as long as this fragment's lifecycle runs.
        binding.lifecycleOwner = this

        // The client is restarted only when no fix is cached yet, fine location is already
        // granted, and LocationViewModel is initialized. Otherwise the observer below just reacts
        // to whatever value arrives.
        if (
            locationHelper.locationLiveData.value == null
            && PermissionChecker.hasPermissions(
                requireContext(),
                listOf(Manifest.permission.ACCESS_FINE_LOCATION)
            )
            && LocationViewModel.initialized
        ) {
            MessageToaster.show(this@AddCityFragment, "正在获取位置信息....")
            // Stopping first restarts a request that may already be running. A null client skips
            // both calls.
            locationHelper.locationClient?.stopLocation()
            locationHelper.locationClient?.startLocation()
        }

        // Parses the bundled division list and picks up to 18 cities
        val coroutine = viewModel.execute {
            val suffix = "・中国"
            // The whole asset is read into memory as UTF-8, and use closes the stream.
            val text = AppHelp.oApp.assets.open("xzqh.txt").source().buffer().use { it.readUtf8() }
            var cityText: String? = null
            // Splits before each line of six digits, a tab and a non-space, so each block starts
            // with one province line and runs to the next one. drop(7) then strips the code and
            // the tab from that line.
            val provinces = Regex("\n?(?=\\d{6}\t\\S+)").split(text, 0)
                .filter { it.isNotBlank() }
                .map { it.substringBefore('\n') to it.substringAfter('\n', "") }
                .map { (provinceLine, rest) ->
                    val provinceSuffix = "・" + provinceLine.drop(7).trim() + suffix
                    // A province with no lines under it has no cities, since cityText is reset at
                    // the end of each province.
                    if (rest.isNotBlank()) {
                        cityText = rest
                    }
                    // City headers have a space after the tab, which province lines lack, so this
                    // splits rest before each city header.
                    val cities = cityText?.let { Regex("\n?(?=\\d{6}\t \\S+)").split(it, 0) }?.let { parts ->
                        val blocks = parts.filter { it.isNotBlank() }
                        // A single block is read as a flat list. Each line becomes a childless
                        // city whose name follows the first ten characters.
                        if (blocks.size == 1) {
                            blocks.first().split("\n").map {
                                PcaCode(code = it.take(6), name = it.drop(10).trim(), suffix = provinceSuffix)
                            }
                        } else {
                            // Each block's first line is the city: '123456\t Abc' gives code
                            // '123456' and, via drop(8), name 'Abc'. The lines below it become
                            // districts whose suffix adds the city name before the province
                            // suffix.
                            blocks.map { it.substringBefore('\n') to it.substringAfter('\n', "") }
                                .map { (cityLine, districtText) ->
                                    val citySuffix = "・" + cityLine.drop(8).trim() + provinceSuffix
                                    val districts = districtText.split("\n").filter { it.isNotBlank() }.map {
                                        PcaCode(code = it.take(6), name = it.drop(10).trim(), suffix = citySuffix)
                                    }
                                    PcaCode(
                                        code = cityLine.take(6),
                                        name = cityLine.drop(8).trim(),
                                        children = districts.toMutableList(),
                                        suffix = provinceSuffix
                                    )
                                }
                        }
                    }
                    var code: String? = provinceLine.take(6)
                    // A province whose cities have districts keeps no code of its own
                    if (!cities?.firstOrNull()?.children.isNullOrEmpty()) {
                        code = null
                    }
                    val name = provinceLine.drop(7).trim()
                    cityText = null
                    PcaCode(code = code, name = name, children = cities?.toMutableList(), suffix = suffix)
                }
            provinces.forEach { println(it) }
            // Only direct children of provinces are taken, in file order, keeping names that end
            // in the code's given character. A null name counts as empty.
            provinces.flatMap { it.children ?: emptyList() }
                .filter { (it.name ?: "").endsWith("市") }
                .take(18)
        }
        coroutine.onSuccess {
            // A null result is handled like a failure and shows the same error toast as onError.
            if (it != null) {
                binding.recyclerView.adapter = mAdapter
                // A new List copy is submitted, and the adapter diffs it with the item callback.
                mAdapter.submitList(it.toList())
            } else {
                MessageToaster.show(this@AddCityFragment, "获取数据出错")
            }
        }
        coroutine.onError {
            MessageToaster.show(this@AddCityFragment, "获取数据出错")
        }

        // Observed with this view's lifecycle, so the observer goes with the view.
        locationHelper.locationLiveData
            .observe(
                viewLifecycleOwner,
                ObserverCallbackAdapter { location ->
                    if (LocationViewModel.initialized) {
                        // Runs only when the helper is initialized. A null location clears
                        // locationPca.
                        viewModel.launch { refreshLocation(location) }
                    }
                }
            )
    }

    /**
     * Called after a city was added: re-reads the saved cities into the view model.
     */
    fun refreshCities() {
        getViewModel().loadCityList()
        MessageToaster.show(this, "添加成功")
    }

    private fun refreshLocation(location: AMapLocation?) {
        if (location == null) {
            viewModel.locationPca.value = null
        } else {
            // The name comes from the location argument, but the code comes from the value cached
            // in locationLiveData. If that cache is null, nothing changes and no toast shows.
            locationHelper.locationLiveData.value?.let {
                MessageToaster.show(this@AddCityFragment, "刷新成功")
                // Parts are joined with no separator: province 'A', city 'B' and district 'C' give
                // 'ABC'.
                val name = "${location.province}${location.city}${location.district}"
                val pcaCode = PcaCode()
                PcaCodeManager.applyAddress(pcaCode, name)
                // Falls back to the fixed code 110000 when the cached fix has no adCode.
                pcaCode.code = it.adCode ?: "110000"
                viewModel.locationPca.value = pcaCode
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
