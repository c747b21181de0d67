package com.draririo.measurementofmuaccuracy.module.home_page.record_list.record_details

import com.draririo.measurementofmuaccuracy.util.RecordManagerUtils

/**
 * Confirmed delete of the shown record: removes it from the saved records and leaves the details.
 */
class DeleteConfirmListener(private val page: RecordDetailsFragment) : () -> Unit {
    override fun invoke() {
        // With nothing shown, nothing is deleted.
        val record = page.viewModel.s.value ?: return
        RecordManagerUtils.instance.deleteRecord(record)
        // Cleared before leaving, so the details' onPause finds null and does not save the record
        // back.
        page.viewModel.s.value = null
        page.navigateBack()
    }
}
