/*
 * Place search runs in two stages. start() opens a host activity with the city in the arguments.
 * initView copies that city into the view model and calls search() on each text change. The view
 * model's tips LiveData fills the list, and its status LiveData drives the empty-state text. A
 * tapped row goes to AddressPickListener, which returns the place with RESULT_OK to the fragment
 * that called start().
 */
package com.draririo.measurementofmuaccuracy.module.home_page.search_address

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.fragment.FragmentContainActivity
import com.draririo.measurementofmuaccuracy.databinding.SearchAddressFragmentListBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Place search in the given city: typed text asks for input tips; a tapped place goes back to the
 * screen that started the search as a "location" extra.
 */
class SearchAddressListFragment : MYBaseFragment<SearchAddressFragmentListBinding, SearchAddressViewModel>() {

    private val mViewModel by viewModel<SearchAddressViewModel>()

    override fun getViewModel(): SearchAddressViewModel = mViewModel

    private val adapter by lazy { SearchAddressAdapter(AddressPickListener(this)) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments, so it must be opened through
        // start().
        mViewModel.city.value = requireArguments().getString(CITY)
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit starts a new search, deletions included; a null or cleared field
                // becomes "" and resets the list through the blank-keyword branch.
                mViewModel.search(s?.toString().orEmpty())
            }
        })
        mViewModel.tips.observe(viewLifecycleOwner) { adapter.submitList(it) }
        mViewModel.status.observe(viewLifecycleOwner) {
            binding.emptyTv.text = it
            // An empty status means places are listed, so the text is hidden; the searching or
            // no-result message is shown instead of a silent empty list.
            binding.emptyTv.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private const val CITY = "city"
        const val REQUEST_CODE = 1001

        /** Opens the search for [city]; the picked place comes back to [fragment]'s onActivityResult. */
        fun start(fragment: Fragment, city: String) {
            val intent = Intent(fragment.requireContext(), FragmentContainActivity::class.java)
                .putExtras(FragmentContainActivity.extras(SearchAddressListFragment::class.java, Bundle().apply { putString(CITY, city) }))
            // The result comes back to this caller fragment's onActivityResult with REQUEST_CODE,
            // not to its activity.
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
