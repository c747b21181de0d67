/*
 * Shows the saved cities in a RecyclerView and asks the view model to reload them on each resume.
 * The view model's cityListData goes through CityListObserver, which sorts each non-null list with
 * CityListComparator. The sorted list is submitted to a CityAdapter whose row clicks are handled
 * by CityItemClickListener, built with this fragment.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.city_manage

import android.os.Bundle
import com.ahzy.base.arch.list.ListHelper
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.draririo.measurementofmuaccuracy.databinding.FragmentCityManageTempBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import window.WindowUtil

/**
 * 城市管理
 */
class CityManageFragment : MYBaseFragment<FragmentCityManageTempBinding, CityManageVm>() {

    companion object {
        const val INITIAL_VALUE = 0
    }
    private val viewModelLazy = viewModel<CityManageVm>()
    /**
     * The adapter and its listener are created on first use, which happens when the first non-null
     * list arrives.
     */
    private val adapterLazy = lazy {
        CityAdapter(ListHelper.getSimpleItemCallback<PcaCode>(), CityItemClickListener(this))
    }

    override fun getViewModel(): CityManageVm = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        WindowUtil.setup(requireActivity())

        dataBinding.page = this
        dataBinding.viewModel = getViewModel()
        // With this set, LiveData expressions in the binding update with the fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        // A null list is ignored, so the previous list stays on screen; an empty one clears it.
        getViewModel().cityListData.observe(viewLifecycleOwner, CityListObserver { dataList ->
            if (dataList != null) {
                // The adapter is attached only once, when the first list arrives.
                if (dataBinding.recyclerView.adapter == null) {
                    dataBinding.recyclerView.adapter = adapterLazy.value
                }
                // A new sorted copy is submitted each time, so the LiveData's own list, which the
                // delete handler mutates in place, is never the adapter's current list.
                adapterLazy.value.submitList(dataList.sortedWith(CityListComparator<PcaCode>())
                    .toList())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // 重新排序已保存的城市列表，没有城市时使用默认城市：北京
        getViewModel().loadCityList()
    }
}
