package com.draririo.measurementofmuaccuracy.util

import com.draririo.measurementofmuaccuracy.data.bean.PcaCode

/** Local city first, then by code */
class PcaCodeComparator : Comparator<PcaCode> {
    /**
     * false sorts before true, so isLocal cities come first, and ties go by code.
     */
    override fun compare(o1: PcaCode, o2: PcaCode): Int =
        compareBy<PcaCode>({ !it.isLocal }, { it.code }).compare(o1, o2)
}
