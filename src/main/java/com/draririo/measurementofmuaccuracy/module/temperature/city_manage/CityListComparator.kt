package com.draririo.measurementofmuaccuracy.module.temperature.city_manage

import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.draririo.measurementofmuaccuracy.util.PcaCodeComparator

/**
 * Order of the saved cities on the management page: the same as the weather page's, local first.
 */
class CityListComparator<T : PcaCode> : Comparator<T> {
    private val comparator = PcaCodeComparator()

    /**
     * The order is whatever PcaCodeComparator gives; this class only narrows it to T.
     */
    override fun compare(o1: T, o2: T): Int = comparator.compare(o1, o2)
}
