/*
 * Runs AMap input-tip queries for a keyword and publishes the found places and a status line as
 * LiveData for the search screen.
 */
package com.draririo.measurementofmuaccuracy.module.home_page.search_address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.draririo.measurementofmuaccuracy.module.base.MYBaseViewModel

class SearchAddressViewModel(app: Application) : MYBaseViewModel(app) {

    /** The city the search starts from. */
    val city = MutableLiveData("")

    /** The places found for the last text. */
    val tips = MutableLiveData<List<Tip>>(listOf())

    /** Status line: empty when there are places to show. */
    val status = MutableLiveData("输入地名查找位置")

    fun search(keyword: String) {
        if (keyword.isBlank()) {
            tips.value = listOf()
            status.value = "输入地名查找位置"
            return
        }
        status.value = "正在搜索..."
        val query = InputtipsQuery(keyword, city.value)
        // Tips are not limited to the city, so places elsewhere still appear; the city only
        // weights the query.
        query.setCityLimit(false)
        val inputtips = Inputtips(getApplication(), query)
        // Each keystroke starts its own request, and whichever callback arrives last sets the
        // list. A failure code is shown the same way as no results.
        inputtips.setInputtipsListener { list, code ->
            tips.value = if (code == Inputtips.CODE_SUCCESS) list.orEmpty() else listOf()
            status.value = if (tips.value.isNullOrEmpty()) "没有找到相关地址" else ""
        }
        inputtips.requestInputtipsAsyn()
    }
}
