package com.draririo.measurementofmuaccuracy.data.bean

import androidx.databinding.ObservableBoolean

/** One option of a select dialog */
data class DialogBean(
    var title: String,
    var selectStatus: ObservableBoolean? = ObservableBoolean(false),
)
