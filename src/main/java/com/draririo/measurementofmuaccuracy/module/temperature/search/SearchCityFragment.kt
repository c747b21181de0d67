/*
 * Shows a city search list. A default text is set, and each later text under 20 characters starts
 * an asynchronous map input-tip request whose listener belongs to the shared location helper. The
 * helper's observable status and tip list are copied back through two property callbacks: one into
 * vm.tipsStatus, the other into the adapter via submitList. The callbacks are added in
 * onActivityCreated and removed in onDestroyView. Item taps and list drags are handled by separate
 * listener classes that take this fragment.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.search

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.Observable
import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.databinding.FragmentSearchCityTempBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.util.LocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Search page: typed text in vm.searchText drives map input-tip queries, and the returned tips fill
 * the list.
 */
class SearchCityFragment : MYBaseFragment<FragmentSearchCityTempBinding, SearchVm>(){
    private val vm by viewModel<SearchVm>()
    /**
     * Lazy caches the first lookup, so callbacks are added to and removed from the same helper
     * instance.
     */
    private val locationHelper by lazy { LocationViewModel.locationHelper }

    /**
     * Built on first access in onActivityCreated, once binding is available.
     */
    private val adapter by lazy {
        SearchAdapter(
            diffCallback = com.ahzy.base.arch.list.ListHelper.getSimpleItemCallback(),
            SearchCityItemClickListener(this@SearchCityFragment)
        )
    }

    override fun getViewModel(): SearchVm = vm

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = vm
        binding.recyclerView.adapter = adapter

        // Set before observe, so the observer gets this value once it becomes active and the first
        // query runs with it.
        vm.searchText.value = "合肥"
        // Bound to this view's lifecycle, so it goes with the view.
        vm.searchText.observe(
            viewLifecycleOwner,
            Function1Observer {
                // For example, a 19-character text sends a request, while a 20-character text only
                // shows the message.
                if (it.length < 20) {
                    // Status 1 is set before the async request; the callback below copies every
                    // change into vm.tipsStatus.
                    locationHelper.tipsStatus.set(1)
                    val query = InputtipsQuery(it, null)
                    // With a null city and the limit off, tips are not restricted to one city.
                    query.setCityLimit(false)
                    val inputtips = Inputtips(locationHelper.application, query)
                    inputtips.setInputtipsListener(locationHelper.inputTipsListener)
                    inputtips.requestInputtipsAsyn()
                } else {
                    toast.MessageToaster.show(this, "内容超出限定长度")
                }
            }
        )
        locationHelper.tipsStatus.addOnPropertyChangedCallback(statusCallback)
        locationHelper.tipsList.addOnPropertyChangedCallback(tipsCallback)
        binding.recyclerView.setOnTouchListener(SearchCityTouchListener(this))
    }

    private val statusCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            vm.tipsStatus.value = locationHelper.tipsStatus.get()
        }
    }

    private val tipsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            // A null list becomes empty, so the adapter clears instead of keeping old tips.
            adapter.submitList(locationHelper.tipsList.get() ?: listOf())
        }
    }

    /** The shared location helper outlives this page, so its callbacks go with the view. */
    override fun onDestroyView() {
        super.onDestroyView()
        locationHelper.tipsStatus.removeOnPropertyChangedCallback(statusCallback)
        locationHelper.tipsList.removeOnPropertyChangedCallback(tipsCallback)
    }

    /**
     * Binds each Tip with item_search_bean; the click listener is optional and defaults to none.
     */
    class SearchAdapter(diffCallback: DiffUtil.ItemCallback<Tip>, onClick: listener.OnItemClickListener<Tip>? = null) :
        CommonAdapter<Tip>(diffCallback, onClick) {
        override fun getLayoutId(): Int = R.layout.item_search_bean
    }
}
