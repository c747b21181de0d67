/*
 * Covers the temperature tab with Robolectric: the weather and air-quality panels for the local
 * city, the AQI bands and their pictures, and the city management, add-city and city-search pages.
 * Each test goes from the splash into HomeTabActivity and tab 2 through temperatureTab. Deeper
 * pages are opened by next, which pauses the page beneath and builds a FragmentContainActivity
 * from the intent that page started. FedGeocoder answers every reverse and forward geocode with
 * the same places, so a test sets FedGeocoder.places before the app asks. reset clears the saved
 * cities, the LocationViewModel statics and the places, since they outlive each test's
 * application.
 */
package com.draririo.measurementofmuaccuracy

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.fragment.FragmentContainActivity
import com.draririo.measurementofmuaccuracy.data.bean.Air
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode
import com.draririo.measurementofmuaccuracy.module.home_tab.HomeTabActivity
import com.draririo.measurementofmuaccuracy.module.temperature.TemperatureFragment
import com.draririo.measurementofmuaccuracy.module.temperature.add_city.CityAdapter
import com.draririo.measurementofmuaccuracy.util.LocationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import com.draririo.measurementofmuaccuracy.util.PcaCodeManager
import java.util.Locale

/**
 * Geocoder the test feeds: every Geocoder the app's stand-ins create answers with [places]
 * (Robolectric's own ShadowGeocoder keeps its places per instance, out of a test's reach).
 */
@Implements(Geocoder::class)
class FedGeocoder {
    /**
     * The coordinates are ignored: the listener always gets the first max places.
     */
    @Implementation
    fun getFromLocation(lat: Double, lon: Double, max: Int, l: Geocoder.GeocodeListener) = l.onGeocode(places.take(max))

    /**
     * The name is ignored as well, so a search for any text gets the same places.
     */
    @Implementation
    fun getFromLocationName(name: String, max: Int, l: Geocoder.GeocodeListener) = l.onGeocode(places.take(max))

    companion object {
        // On the companion, so every Geocoder the app creates answers from this one list.
        var places: List<Address> = emptyList()

        // @JvmStatic lets this shadow the static Geocoder.isPresent; it always reports a geocoder
        // as present.
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}

/** The temperature tab's weather, city management, adding and searching cities. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FedGeocoder::class])
class TemperatureCitiesTest {
    /**
     * The tabs' controller is kept so next can pause it, and tests can resume it to bring the tab
     * back.
     */
    private lateinit var home: ActivityController<HomeTabActivity>
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // process-wide state of the app outlives the test's application
        PcaCodeManager.saveCities(emptyList())
        LocationViewModel.locationHelper = LocationViewModel()
        LocationViewModel.initialized = false
        FedGeocoder.places = emptyList()
    }

    /** The app from its splash to the temperature tab; the tabs' activity is kept to pause and resume it. */
    private fun temperatureTab(): TemperatureFragment {
        val splash = AppRunner.startSplash()
        AppRunner.idle(3)
        // Built from the intent the splash started, since Robolectric only records started
        // activities.
        home = Robolectric.buildActivity(HomeTabActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        AppRunner.idle(1)
        // Index 2 is the temperature tab.
        AppRunner.showTab(home.get(), 2)
        return find(home.get().supportFragmentManager, TemperatureFragment::class.java)!!
    }

    /**
     * takeIf yields null for a fragment of another class, and cast(null) returns null, so the
     * search falls through to that fragment's children.
     */
    private fun <F : Fragment> find(fm: FragmentManager, cls: Class<F>): F? =
        fm.fragments.firstNotNullOfOrNull { cls.cast(it.takeIf(cls::isInstance)) ?: find(it.childFragmentManager, cls) }

    /** Opens the page [from] started (pausing [from]'s own page). */
    private fun next(from: Activity, pause: ActivityController<*>): ActivityController<FragmentContainActivity> {
        // The page beneath is paused before the new one is built, following the platform order in
        // which the old page pauses first.
        pause.pause()
        return Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(from).nextStartedActivity)
            .setup().also { AppRunner.idle() }
    }

    /**
     * Lists the view and all its descendants in pre-order, so earlier entries come first in tree
     * order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps what shows [label] (text or description), i.e. its nearest clickable view. */
    private fun tap(root: View, label: String) {
        // Compares whole text or description for equality, unlike findViewsWithText, which matches
        // text containing the label.
        val v = views(root).first { it.isShown && ((it as? TextView)?.text?.toString() == label || it.contentDescription?.toString() == label) }
        // Walks from the matched view up through its parents to the first view with a click
        // listener. It throws when the walk leaves the view tree without finding one.
        generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppRunner.idle()
    }

    private fun root(c: ActivityController<*>) = c.get().window.decorView
    /**
     * Takes the first RecyclerView in tree order.
     */
    private fun list(c: ActivityController<*>) = views(root(c)).filterIsInstance<RecyclerView>().first()
    /**
     * Reads only the row views currently attached, not every item in the adapter.
     */
    private fun rows(c: ActivityController<*>) = list(c).let { l -> (0 until l.childCount).map { AppRunner.texts(l.getChildAt(it)) } }
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * featureName falls back from district to city to "无名之地", so a place with neither shows that
     * text as its tip. Every place sits at the same coordinates.
     */
    private fun place(admin: String?, city: String?, district: String?, code: String?) = Address(Locale.CHINA).apply {
        adminArea = admin; locality = city; subLocality = district; postalCode = code
        featureName = district ?: city ?: "无名之地"; latitude = 31.82; longitude = 117.23
    }

    @Test
    fun weatherOfLocalCity() {
        val page = temperatureTab()
        val b = page.binding
        // Waits for both the air data and the city name, since they arrive separately.
        AppRunner.waitFor("weather") { page.viewModel.airQualityData.value != null && b.cityName.text.isNotEmpty() }
        val shown = AppRunner.texts(page.requireView())
        println("WEATHER: $shown")
        // no saved city: Beijing; its first hour is -1°, the lowest of the hours -3°
        assertEquals("北京", b.cityName.text.toString())
        assertTrue(shown.containsAll(listOf("-1°", "体感：-3°")))
        assertTrue(b.temperatureLayout.isShown)
        // The temperature view holds 0 while the first hour shows -1°.
        assertEquals(0, b.temperatureView.temperature)
        tap(page.requireView(), "湿度")
        assertTrue(AppRunner.texts(page.requireView()).contains("35%"))
        // The humidity tab shows 35% and hides the temperature layout.
        assertFalse(b.temperatureLayout.isShown)
        tap(page.requireView(), "空气质量")
        // AQI 62: band 良, pointer at 62 * 0.8 = 49 degrees
        val air = AppRunner.texts(page.requireView())
        println("AIR: $air")
        // Each pollutant tile's text is its name, a newline, a number, then the band; only tiles
        // in band 良 match, in page order.
        assertEquals(listOf("PM10", "SO2", "NO2", "CO2", "03"), air.filter { Regex(".+\n\\d+良").matches(it) }.map { it.substringBefore("\n") })
        assertEquals("PM2.5\n49良", page.viewModel.pm25Text.value)
        // Drawables are compared by constant state, because each getDrawable call returns a new
        // instance.
        assertEquals(app.getDrawable(R.drawable.pic_yvzgs)!!.constantState, b.typeImage.drawable.constantState)
    }

    @Test
    fun aqiBands() {
        val page = temperatureTab()
        AppRunner.waitFor("weather") { page.viewModel.airQualityData.value != null }
        // The upper bounds 50, 100, 150, 200 and 300 are inclusive: 51 is already 良 and 151 is 中度.
        // Values below 0, above 1000, or not numbers fall back to 优.
        val bands = mapOf(
            "-1" to "优", "0" to "优", "50" to "优", "51" to "良", "100" to "良", "101" to "轻度", "150" to "轻度",
            "151" to "中度", "200" to "中度", "201" to "重度", "300" to "重度", "301" to "严重", "1000" to "严重",
            "1001" to "优", "x" to "优"
        )
        val pictures = mapOf("优" to R.drawable.pic_hledu, "良" to R.drawable.pic_yvzgs, "轻度" to R.drawable.pic_qs,
            "中度" to R.drawable.pic_dxqj, "重度" to R.drawable.pic_shuitong, "严重" to R.drawable.pic_wj)
        bands.forEach { (aqi, band) ->
            page.viewModel.airQualityData.value = Air(aqi = aqi)
            tap(page.requireView(), "空气质量")
            // The AQI is the assertion message, so a failure names the case that broke.
            assertTrue(aqi, Regex("PM2\\.5\n\\d+$band").matches(page.viewModel.pm25Text.value!!))
            assertEquals(aqi, app.getDrawable(pictures.getValue(band))!!.constantState, page.binding.typeImage.drawable.constantState)
        }
    }

    @Test
    fun manageCities() {
        // Three saved cities, with Taiyuan the local one, so the tab loads its weather first.
        PcaCodeManager.saveCities(listOf(PcaCode("320100", "南京市"), PcaCode("140100", "太原市", isLocal = true), PcaCode("130100", "石家庄市")))
        val page = temperatureTab()
        AppRunner.waitFor("Taiyuan") { page.binding.cityName.text.toString() == "太原市" }
        tap(page.requireView(), "城市管理")
        val manage = next(home.get(), home)
        // local first, then by code
        AppRunner.waitFor("cities") { rows(manage).map { it[0] } == listOf("太原市", "石家庄市", "南京市") }
        // The local city's row also carries the "当前" mark.
        assertEquals(listOf("太原市", "当前"), rows(manage)[0])
        // a double tap on delete: the first deletes, the second finds nothing to delete
        val del = list(manage).getChildAt(2).findViewById<View>(R.id.imageView_delCityManageTemp)
        del.performClick()
        assertTrue(PcaCodeManager.pcaCodes.none { it.code == "320100" })
        del.performClick()
        assertEquals("删除失败", toast())
        AppRunner.waitFor("deleted") { rows(manage).map { it[0] } == listOf("太原市", "石家庄市") }
        // The deletion also reaches the "cities" entry of the "pca_code" preferences.
        assertFalse(app.getSharedPreferences("pca_code", Context.MODE_PRIVATE).getString("cities", "")!!.contains("320100"))
        // pick Shijiazhuang: it becomes local, the page goes back and the weather reloads for it
        tap(root(manage), "石家庄市")
        assertTrue(manage.get().isFinishing)
        assertEquals(listOf("130100"), PcaCodeManager.pcaCodes.filter { it.isLocal }.map { it.code })
        // The tabs activity is resumed by hand, and the wait below covers the reload that follows.
        home.resume()
        // The reload is complete only when both the city name and its AQI of 126 have arrived.
        AppRunner.waitFor("Shijiazhuang weather") { page.binding.cityName.text.toString() == "石家庄市" && page.viewModel.airQualityData.value?.aqi == "126" }
        assertTrue(AppRunner.texts(page.requireView()).containsAll(listOf("2°", "体感：0°")))
    }

    @Test
    fun addCity() {
        val page = temperatureTab()
        tap(page.requireView(), "城市管理")
        val manage = next(home.get(), home)
        tap(root(manage), "添加城市")
        val add = next(manage.get(), manage)
        // the division list: its cities ending in 市 (Beijing's districts are not), in file order, 18 at most
        AppRunner.waitFor("cities to add") { list(add).adapter?.itemCount == 18 }
        val shown = AppRunner.texts(root(add))
        println("ADD CITY: $shown")
        // Reads the adapter's full current list rather than the attached rows.
        val cities = (list(add).adapter as CityAdapter).currentList.map { it.name!! }
        assertEquals("石家庄市 唐山市 秦皇岛市 邯郸市 邢台市 保定市 张家口市 承德市 沧州市 廊坊市 衡水市 太原市 大同市 阳泉市 长治市".split(" "), cities.take(15))
        assertEquals(listOf("晋城市", "朔州市", "晋中市"), cities.takeLast(3))
        // A city linked to its province still prints, hashes and compares.
        val province = PcaCode("130000", "河北省", children = cities.take(2).map { PcaCode(name = it) }.toMutableList())
        province.children!!.forEach { it.mPcaCode = province }
        // copy() of a child linked back to its province must equal the original.
        assertEquals(province.children!![0], province.children!![0].copy())
        assertTrue(province.toString().contains("石家庄市") && province.hashCode() == province.copy().hashCode())
        tap(root(add), "唐山市")
        assertEquals("添加成功", toast())
        // The added city is stored with its division code and the suffix built from its province.
        assertEquals(listOf("130200" to "・河北省・中国"), PcaCodeManager.pcaCodes.map { it.code to it.suffix })
        // no location yet; refreshing needs the Mine tab's switch
        assertTrue(shown.contains("暂无位置信息"))
        tap(root(add), "重新定位")
        // Without the Mine tab's switch, refreshing only shows this toast.
        assertEquals("定位开关暂未打开，请去我的页面打开！", toast())
        AppRunner.showTab(home.get(), 3)
        // The first shown CompoundButton on the Mine tab is the location switch.
        views(root(home)).filterIsInstance<CompoundButton>().first { it.isShown }.performClick()
        assertEquals("定位已打开", toast())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Reverse geocoding of the fix will return this Hefei district.
        FedGeocoder.places = listOf(place("安徽省", "合肥市", "蜀山区", "340104"))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.82; longitude = 117.23; time = System.currentTimeMillis() })
        tap(root(add), "重新定位")
        // The refreshed location reads district・city・province・中国.
        AppRunner.waitFor("location") { AppRunner.texts(root(add)).contains("蜀山区・合肥市・安徽省・中国") }
        assertEquals("刷新成功", toast())
    }

    @Test
    fun searchCity() {
        // Two tips: Hefei with a city but no district, and one with no names at all, whose tip
        // shows "无名之地".
        FedGeocoder.places = listOf(place("安徽省", "合肥市", null, "340100"), place(null, null, null, "000000"))
        PcaCodeManager.saveCities(listOf(PcaCode("130100", "石家庄市", isLocal = true)))
        val page = temperatureTab()
        tap(page.requireView(), "城市管理")
        val manage = next(home.get(), home)
        tap(root(manage), "添加城市")
        val add = next(manage.get(), manage)
        tap(root(add), "搜索城市")
        val search = next(add.get(), add)
        val field = views(root(search)).filterIsInstance<EditText>().first()
        field.setText("合肥市")
        // Two rows: one for each place the geocoder returns.
        AppRunner.waitFor("tips") { rows(search).size == 2 }
        println("TIPS: ${rows(search)}")
        // The first row shows the city, then province and city joined.
        assertEquals(listOf("合肥市", "安徽省合肥市"), rows(search)[0])
        field.setText("一二三四五六七八九十一二三四五六七八九十")
        // Twenty characters are refused with this toast.
        assertEquals("内容超出限定长度", toast())
        // a tip without district cannot be added
        tap(root(search), "无名之地")
        assertEquals("呀！找不到当前位置哦，请重新搜素。", toast())
        // Still only the saved Shijiazhuang: the nameless tip added nothing.
        assertEquals(1, PcaCodeManager.pcaCodes.size)
        // a tip with code and district becomes the local city; the pages above city management close
        tap(root(search), "合肥市")
        // Shijiazhuang loses the local mark and Hefei, stored with its name extended by province
        // and country, gains it.
        assertEquals(listOf("130100 石家庄市 false", "340100 合肥市・安徽省・中国 true"), PcaCodeManager.pcaCodes.map { "${it.code} ${it.getNameEx()} ${it.isLocal}" })
        assertTrue(search.get().isFinishing && add.get().isFinishing)
        // City management stays open under the two finished pages.
        assertFalse(manage.get().isFinishing)
        manage.resume()
        // only the new city's row shows 当前
        AppRunner.waitFor("city list") { rows(manage) == listOf(listOf("合肥市・安徽省・中国", "当前"), listOf("石家庄市")) }
        // deleting the last city empties the list
        repeat(2) { n ->
            list(manage).getChildAt(0).findViewById<View>(R.id.imageView_delCityManageTemp).performClick()
            // Row 0 is deleted each time: after the first deletion one row remains, after the
            // second none.
            AppRunner.waitFor("${n + 1} deleted") { rows(manage).size == 1 - n }
        }
    }
}
