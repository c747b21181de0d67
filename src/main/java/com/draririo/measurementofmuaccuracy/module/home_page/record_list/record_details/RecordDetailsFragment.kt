package com.draririo.measurementofmuaccuracy.module.home_page.record_list.record_details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ahzy.base.util.FragmentStarter
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import com.draririo.measurementofmuaccuracy.databinding.FragmentRecordDetailsBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.module.home_page.HomePageFragment
import com.draririo.measurementofmuaccuracy.util.RecordManagerUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One record: name, real area, area and perimeter are edited in place and written back when the
 * screen is left; its photos are listed below; delete asks first.
 */
class RecordDetailsFragment : MYBaseFragment<FragmentRecordDetailsBinding, RecordDetailsViewModel>() {

    private val mViewModel by viewModel<RecordDetailsViewModel>()

    override fun getViewModel(): RecordDetailsViewModel = mViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Loaded only while empty, so a recreated view keeps the edited record instead of
        // rereading storage.
        if (mViewModel.s.value == null) {
            // The stored row, found by the id it was opened with, so edits and deletes reach it.
            val id = requireArguments().getLong(RECORD_ID)
            // No match leaves null: nothing is shown and nothing is saved on pause.
            mViewModel.s.value = RecordManagerUtils.instance.getRecords().find { it.baseObjId == id }
        }
        binding.page = this
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        val adapter = HomePageFragment.MeasureFinishAdapter()
        binding.recordListScrollView.adapter = adapter
        // Photos are read once here; later changes to the list are not observed.
        adapter.submitList(mViewModel.s.value?.picList.orEmpty())
    }

    override fun onPause() {
        super.onPause()
        // Edits live in the record itself; a deleted record (null) is not written again.
        mViewModel.s.value?.let { RecordManagerUtils.instance.saveRecord(it) }
    }

    companion object {
        private const val RECORD_ID = "record_id"

        fun start(fragment: Fragment, record: RecordBean) {
            // Only the id goes into the arguments, not the record.
            FragmentStarter(fragment).startFragment(RecordDetailsFragment::class.java, Bundle().apply { putLong(RECORD_ID, record.baseObjId) })
        }
    }
}
