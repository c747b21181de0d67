/*
 * Adds nothing of its own; the cityListData and loadCityList used by the fragment come from
 * PublicVm.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.city_manage

import android.app.Application
import com.draririo.measurementofmuaccuracy.module.base.PublicVm

class CityManageVm (application: Application) : PublicVm(application) {

}
