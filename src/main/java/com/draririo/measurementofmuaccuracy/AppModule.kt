/*
 * Declares the Koin container that MyApplication starts. It holds one shared WeatherApi client and
 * a view-model factory for each screen. Each view model's single constructor argument is resolved
 * from the definitions in this same container, so a view model whose argument type has no
 * definition fails when it is first requested.
 */
package com.draririo.measurementofmuaccuracy

import com.draririo.measurementofmuaccuracy.data.net.WeatherApi
import com.draririo.measurementofmuaccuracy.module.home_page.HomePageViewModel
import com.draririo.measurementofmuaccuracy.module.home_page.record_list.RecordListViewModel
import com.draririo.measurementofmuaccuracy.module.home_page.record_list.record_details.RecordDetailsViewModel
import com.draririo.measurementofmuaccuracy.module.home_page.search_address.SearchAddressViewModel
import com.draririo.measurementofmuaccuracy.module.home_tab.HomeTabViewModel
import com.draririo.measurementofmuaccuracy.module.measure.MeasureViewModel
import com.draririo.measurementofmuaccuracy.module.measure.ai.AiViewModel
import com.draririo.measurementofmuaccuracy.module.measure.angle.AngleMeasureViewModel
import com.draririo.measurementofmuaccuracy.module.mine.MineViewModel
import com.draririo.measurementofmuaccuracy.module.measure.area.take.AreaTakePhotoViewModel
import com.draririo.measurementofmuaccuracy.module.temperature.TemperatureViewModel
import com.draririo.measurementofmuaccuracy.module.temperature.add_city.AddCityVm
import com.draririo.measurementofmuaccuracy.module.temperature.city_manage.CityManageVm
import com.draririo.measurementofmuaccuracy.module.temperature.search.SearchVm
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The app's Koin definitions; the Application itself comes from androidContext in MyApplication. */
val appModule = module {
    // Built lazily on first request and then reused for the whole process. The cast requires the
    // running Application to be MyApplication, and otherwise it throws ClassCastException.
    // weatherBaseUrl is read only once, so a later change of the system property has no effect on
    // this client.
    single { WeatherApi.create((androidApplication() as MyApplication).weatherBaseUrl) }

    // Each viewModel entry makes a new instance per owner, such as an Activity or Fragment, and
    // keeps it across configuration changes for that owner.
    viewModel { HomePageViewModel(get()) }
    viewModel { RecordListViewModel(get()) }
    viewModel { RecordDetailsViewModel(get()) }
    viewModel { SearchAddressViewModel(get()) }
    viewModel { HomeTabViewModel(get()) }
    viewModel { MeasureViewModel(get()) }
    viewModel { AiViewModel(get()) }
    viewModel { AngleMeasureViewModel(get()) }
    viewModel { AreaTakePhotoViewModel(get()) }
    viewModel { TemperatureViewModel(get()) }
    viewModel { AddCityVm(get()) }
    viewModel { CityManageVm(get()) }
    viewModel { SearchVm(get()) }
    viewModel { MineViewModel(get()) }
}
