/*
 * Shows the saved records in a list. onResume asks the view model to reload, the view model
 * replaces its LiveData list, and the observer set up in initView hands the list to the adapter
 * and shows the empty text when it has no rows. Row taps go through RecordItemClickListener to the
 * details screen.
 */
package com.draririo.measurementofmuaccuracy.module.home_page.record_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.util.FragmentStarter
import com.draririo.measurementofmuaccuracy.databinding.RecordFragmentListBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The saved measurement records, newest first; a record opens its details.
 */
class RecordListFragment : MYBaseFragment<RecordFragmentListBinding, RecordListViewModel>() {

    private val mViewModel by viewModel<RecordListViewModel>()

    override fun getViewModel(): RecordListViewModel = mViewModel

    /**
     * Lazy, so the adapter and its listener are made on first use in initView.
     */
    private val adapter by lazy { RecordAdapter(RecordItemClickListener(this)) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        topBar?.o("测量记录")
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Tied to the view lifecycle, so the observer goes away with the view; the initial empty
        // list shows the empty text before the first load.
        mViewModel.records.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.emptyTv.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so edits and deletes made in the details show here.
        mViewModel.loadRecords()
    }

    companion object {
        fun start(fragment: Fragment) {
            FragmentStarter(fragment).startFragment(RecordListFragment::class.java, null)
        }
    }
}
