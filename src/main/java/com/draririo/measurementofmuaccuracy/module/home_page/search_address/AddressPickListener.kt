package com.draririo.measurementofmuaccuracy.module.home_page.search_address

import android.app.Activity
import android.content.Intent
import android.view.View
import com.amap.api.services.help.Tip
import com.draririo.measurementofmuaccuracy.data.bean.Location
import com.draririo.measurementofmuaccuracy.util.PcaCodeManager
import listener.OnItemClickListener

/** Returns the tapped place as the "location" result and closes the search. */
class AddressPickListener(private val fragment: SearchAddressListFragment) : OnItemClickListener<Tip> {
    override fun onItemClick(itemView: View, view: View, item: Tip) {
        // A tip without a point has no coordinates, so the tap does nothing and the search stays
        // open.
        val point = item.point ?: return
        val location = Location(
            latitude = point.latitude,
            longitude = point.longitude,
            address = item.address,
            // The place's own city: the 市 division of its district ("福建省福州市鼓楼区" gives 福州市),
            // else the city searched.
            city = PcaCodeManager.divisions(item.district).firstOrNull { it.endsWith("市") } ?: fragment.viewModel.city.value,
            area = item.district,
        )
        // The result is set on the activity hosting this fragment; finishing it delivers
        // "location" to the caller's onActivityResult.
        fragment.requireActivity().run {
            setResult(Activity.RESULT_OK, Intent().putExtra("location", location))
            finish()
        }
    }
}
