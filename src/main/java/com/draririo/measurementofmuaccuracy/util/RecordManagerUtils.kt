package com.draririo.measurementofmuaccuracy.util

import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import org.litepal.LitePal

/** The saved measurement records (LitePal table of RecordBean) */
class RecordManagerUtils {
    /** Inserts a new record or writes back one that is already saved */
    fun saveRecord(recordBean: RecordBean): Boolean = recordBean.save()

    /** All records, newest first */
    fun getRecords(): List<RecordBean> =
        LitePal.findAll(RecordBean::class.java).sortedByDescending { it.timestamp ?: 0L }

    /**
     * True only when delete() removed at least one row, so a record never saved gives false.
     */
    fun deleteRecord(recordBean: RecordBean): Boolean = recordBean.delete() > 0

    companion object {
        /**
         * One shared instance, created on first use.
         */
        val instance by lazy { RecordManagerUtils() }
    }
}
