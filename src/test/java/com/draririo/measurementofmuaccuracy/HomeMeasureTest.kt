/*
 * These tests drive the home tab under Robolectric. Each one calls open() first, then picks a
 * measuring mode through the new-measurement dialog and its tutorial, and feeds map taps, marker
 * taps or location fixes. Last, it reads the texts of the result dialog. The CityGeocoder shadow
 * answers every coordinate with one settable city, so deviceAt fixes both the reported position
 * and the city the app should show. The map's listeners are pulled out of the map object by
 * reflection, so tests call onMapClick, onMarkerClick and onMyLocationChange directly instead of
 * touching the map view. Points come from at(), as metre offsets from 39.9 N, 116.4 E.
 */
package com.draririo.measurementofmuaccuracy

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.draririo.measurementofmuaccuracy.module.home_page.HomePageFragment
import com.draririo.measurementofmuaccuracy.module.home_page.MapClickListener
import com.draririo.measurementofmuaccuracy.module.home_page.MarkerClickPolygonListener
import com.draririo.measurementofmuaccuracy.module.home_tab.HomeTabActivity
import com.draririo.measurementofmuaccuracy.util.LocationHelper
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Every Geocoder the location stand-in creates names a fix [city] (Robolectric's keeps its places per instance). */
@Implements(Geocoder::class)
class CityGeocoder {
    /**
     * Ignores the coordinates and max, and answers the listener at once with one Chinese address
     * whose locality is the current city; while city is null, that locality is null.
     */
    @Implementation
    fun getFromLocation(lat: Double, lon: Double, max: Int, l: Geocoder.GeocodeListener) =
        l.onGeocode(listOf(Address(Locale.CHINA).apply { locality = city }))

    companion object {
        // Shared by every Geocoder instance; deviceAt sets it just before simulating a fix.
        var city: String? = null

        // Static, so it replaces the static Geocoder.isPresent; it always reports a geocoder as
        // available.
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}

/** Home tab: the new-measurement dialog and the four ways of measuring an area on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CityGeocoder::class])
class HomeMeasureTest {
    /**
     * Set by open(), which each test calls before anything else.
     */
    private lateinit var activity: HomeTabActivity
    private lateinit var page: HomePageFragment
    /**
     * A getter and not a stored value, so it always reads the view model of the page open() found.
     */
    private val vm get() = page.viewModel

    /** The app starts on the home tab with location permission already granted. */
    private fun open() {
        // Pins the default locale so that any locale-dependent formatting of the expected texts is
        // the same on every host.
        Locale.setDefault(Locale.US)
        val app = RuntimeEnvironment.getApplication()
        // One location client per process: this test's app is a new process, so it gets its own.
        LocationHelper::class.java.getDeclaredField("client\$delegate").apply { isAccessible = true }.get(null).let {
            it.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(it, AMapLocationClient(app))
        }
        // Granted before startHome, so both permissions are already held when the home tab is
        // created.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity = AppRunner.startHome()
        // The home page can sit inside a child fragment manager of the tab host, so the search is
        // recursive; first() throws if the page is absent.
        page = fragments(activity.supportFragmentManager).filterIsInstance<HomePageFragment>().first()
    }

    /**
     * Depth-first: each fragment comes before every fragment under its child manager.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Matches on content description or exact TextView text; the first match in pre-order wins,
     * and !! fails the test when nothing matches.
     */
    private fun view(label: String): View = find(page.requireView()) {
        it.contentDescription == label || (it is TextView && it.text.toString() == label)
    }!!

    private fun find(v: View, p: (View) -> Boolean): View? = if (p(v)) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }

    /**
     * Idling after the click runs the work the click posted, so the view model reflects the tap.
     */
    private fun tap(label: String) { view(label).performClick(); AppRunner.idle() }

    /**
     * Throws a ClassCastException if the newest dialog is not an AlertDialog.
     */
    private fun alert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** Picks [mode] in the new-measurement dialog and confirms its tutorial; returns the tutorial's title. */
    private fun pickMode(mode: Int): String {
        tap("新建测量")
        // Selects the row with a freshly built row view; position and id are both the mode index,
        // since the rows are listed in mode order (see the dialog texts checked in the second
        // test).
        alert().listView.let { it.performItemClick(it.adapter.getView(mode, null, it), mode, mode.toLong()) }
        // Confirming opens the tutorial, which then becomes the latest dialog.
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); AppRunner.idle()
        val tutorial = alert()
        // The tutorial's first visible text is its title.
        val title = texts(tutorial).first()
        tutorial.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); AppRunner.idle()
        return title
    }

    private fun texts(d: android.app.Dialog) = AppRunner.texts(d.window!!.decorView)

    /** The listener of [type] the app registered on the map, read from the map's listener store (keyed by the type). */
    private fun <T> listener(type: Class<T>): T? {
        // Reads the map's private delegate from the map object the page holds.
        val delegate = AMap::class.java.getDeclaredField("mapDelegate").apply { isAccessible = true }.get(page.map)
        // Finds, by its class name, the field of the delegate that holds the map's listener store;
        // !! fails the test if it is missing.
        val store = delegate.javaClass.declaredFields.map { it.isAccessible = true; it.get(delegate) }
            .first { it?.javaClass?.name == "com.amap.api.mapcore.util.g" }!!
        // The store's method a, keyed by the listener interface's hashCode, gives the listeners
        // registered for that type; the last one is the newest, and null means none were
        // registered.
        val list = store.javaClass.getMethod("a", Int::class.javaPrimitiveType).invoke(store, type.hashCode()) as List<*>?
        return list?.lastOrNull()?.let { type.cast(it) }
    }

    /** A point [north] and [east] metres from the start point. */
    private fun at(north: Double, east: Double) = LatLng(39.9 + north / 111_320.0, 116.4 + east / (111_320.0 * Math.cos(Math.toRadians(39.9))))

    /**
     * The result dialog is the last CommonBindDialog among the page's child fragments; dismissing
     * it and idling removes it, so a later measurement's dialog is the one found next time.
     */
    private fun resultTexts(): List<String> {
        val d = fragments(page.childFragmentManager).filterIsInstance<CommonBindDialog<*>>().last()
        return AppRunner.texts(d.dialog!!.window!!.decorView).also { d.dismiss(); AppRunner.idle() }
    }

    /**
     * The current time and 5 m accuracy make each fix recent and precise.
     */
    private fun fix(p: LatLng) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = p.latitude; longitude = p.longitude; time = System.currentTimeMillis(); accuracy = 5f
    }

    /** The device reports [p], which the geocoder names [city]. */
    private fun deviceAt(p: LatLng, city: String) {
        // Set before the fix, so the geocode made for this fix names this city.
        CityGeocoder.city = city
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The shadow LocationManager passes the fix to the listeners registered with it.
        shadowOf(lm).simulateLocation(fix(p))
    }

    /**
     * Unlike resultTexts, this keeps only dialogs still added, so it is empty when no result was
     * shown.
     */
    private fun resultDialogs() = fragments(page.childFragmentManager).filterIsInstance<CommonBindDialog<*>>().filter { it.isAdded }

    /**
     * Corners in order: start, east, north-east, north; side is in metres.
     */
    private fun square(side: Double) = listOf(at(0.0, 0.0), at(0.0, side), at(side, side), at(side, 0.0))

    /** Draws the points on the map in "draw on the map" mode, closes the polygon and finishes. */
    private fun drawAndFinish(points: List<LatLng>): List<String> {
        // Read fresh on each call, because the listeners registered depend on the current mode.
        val click = listener(AMap.OnMapClickListener::class.java)!!
        points.forEach { click.onMapClick(it) }
        // A tap on the first vertex's marker closes the polygon, as the drawing test checks.
        listener(AMap.OnMarkerClickListener::class.java)!!.onMarkerClick(vm.vertices[0])
        tap("完成")
        return resultTexts()
    }

    /**
     * The fix is in place before open(), so the first location request gets it; one second of
     * idling lets the geocode callback set the city.
     */
    @Test
    fun startWithLocationGrantedLocatesOnTheHomeTab() {
        deviceAt(at(10.0, 10.0), "杭州市")
        open()
        assertEquals("正在获取位置信息...", ShadowToast.getTextOfLatestToast())
        AppRunner.idle(1)
        assertTrue(page.isVisible)
        assertEquals("杭州市", vm.city.value)
    }

    @Test
    fun newMeasurementDialogSetsModeAndOnlyMapDrawingTakesTaps() {
        open()
        tap("新建测量")
        val d = alert()
        // Title, the four modes in order, then the two buttons; the first mode is checked by
        // default.
        assertEquals(listOf("新的测量", "测面积-走一圈", "测面积-车载测量", "测面积-边走边画", "测面积-画地图", "取消", "确定"), texts(d))
        assertEquals(0, d.listView.checkedItemPosition)
        // Cancels this first dialog; each loop pass opens a new one through pickMode.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        val tutorials = listOf("走一圈教学", "车载测量教学", "边走边画教学", "画地图教学")
        // For each mode: the start button shows only in modes 0 and 1, the locate-and-mark button
        // only in mode 2, and the map tap and marker listeners only in mode 3.
        for (mode in 0..3) {
            assertEquals(tutorials[mode], pickMode(mode))
            assertEquals(mode, vm.measureState.value)
            assertEquals(mode < 2, view("开始").isShown)
            assertEquals(mode == 2, view("定位打点").isShown)
            assertEquals(mode == 3, listener(AMap.OnMapClickListener::class.java) is MapClickListener)
            assertEquals(mode == 3, listener(AMap.OnMarkerClickListener::class.java) is MarkerClickPolygonListener)
            assertTrue(!view("新建测量").isShown)
            // 新建测量 is hidden while measuring, so every mode but the last resets to bring it back
            // for the next pass.
            if (mode < 3) tap("重新测量")
        }
    }

    @Test
    fun drawOnTheMapClosesThePolygonAndShowsAreaAndPerimeter() {
        open()
        pickMode(3)
        val click = listener(AMap.OnMapClickListener::class.java)!!
        // Four taps give four line points and four overlays, but no polygon until the first vertex
        // is tapped.
        square(100.0).forEach { click.onMapClick(it) }
        assertEquals(4, vm.linePoints.size)
        assertEquals(4, vm.overlays.size)
        // A tap on a vertex other than the first is consumed (true) but does not close the shape.
        assertTrue(listener(AMap.OnMarkerClickListener::class.java)!!.onMarkerClick(vm.vertices[1]))
        assertEquals(0, vm.polygons.size)
        listener(AMap.OnMarkerClickListener::class.java)!!.onMarkerClick(vm.vertices[0])
        assertEquals(1, vm.polygons.size)
        assertEquals(square(100.0), vm.polygons[0].points)
        tap("完成")
        // About 10,000 m² at 666.67 m² per 亩 gives 15.00 亩; 399.55 is the app's computed perimeter
        // for these coordinates, not the nominal 400 m.
        assertEquals(listOf("测量结果", "面积", "15.00 亩", "周长", "399.55米"), resultTexts().take(5))
    }

    @Test
    fun walkingALoopTracksFixesAfterTheFirstTwoAndLongPressFinishes() {
        open()
        pickMode(0)
        tap("开始")
        assertEquals("长按结束", (view("长按结束") as TextView).text)
        // Before any fix, the long press is not consumed (false) and a toast explains why.
        assertTrue(!view("长按结束").performLongClick())
        assertEquals("还未获取到坐标点,无法结束测量", ShadowToast.getTextOfLatestToast())
        val track = listener(AMap.OnMyLocationChangeListener::class.java)!!
        // Two warm-up fixes come before the square's corners.
        val fixes = listOf(at(-50.0, -50.0), at(-40.0, -40.0)) + square(100.0)
        fixes.take(2).forEach { track.onMyLocationChange(fix(it)) }
        assertEquals(0, vm.linePoints.size)
        fixes.drop(2).forEach { track.onMyLocationChange(fix(it)) }
        assertEquals(square(100.0), vm.linePoints)
        assertTrue(view("长按结束").performLongClick()); AppRunner.idle()
        assertEquals(listOf("测量结果", "面积", "15.00 亩", "周长", "399.55米"), resultTexts().take(5))
        assertTrue(view("开始").isShown)
    }

    @Test
    fun walkAndDrawAddsTheCurrentFixAndSetsTheCity() {
        open()
        pickMode(2)
        square(100.0).take(3).forEachIndexed { i, p ->
            deviceAt(p, "杭州市")
            tap("定位打点")
            if (i == 0) assertEquals("正在获取位置信息...", ShadowToast.getTextOfLatestToast())
            // One second of idling lets the fix and its geocode arrive before the count is
            // checked.
            AppRunner.idle(1)
            assertEquals(i + 1, vm.linePoints.size)
        }
        assertEquals(3, vm.vertices.size)
        assertEquals(3, vm.overlays.size)
        assertEquals("杭州市", vm.city.value)
        tap("完成")
        // Three corners of the 100 m square make a right triangle of half its area: 15.00 / 2 =
        // 7.50 亩.
        assertEquals("7.50 亩", resultTexts()[2])
    }

    @Test
    fun locateMeMapTypeAndReset() {
        open()
        deviceAt(at(10.0, 10.0), "北京市")
        // Cleared so that the next assertion proves the locate tap set the city.
        vm.city.value = ""
        tap("定位")
        assertEquals("正在获取位置信息...", ShadowToast.getTextOfLatestToast())
        AppRunner.idle(1)
        assertEquals("北京市", vm.city.value)
        pickMode(3)
        listener(AMap.OnMapClickListener::class.java)!!.onMapClick(at(0.0, 0.0))
        // Each tap toggles the map between satellite and normal.
        tap("地图类型")
        assertEquals(AMap.MAP_TYPE_SATELLITE, page.map.mapType)
        tap("地图类型")
        assertEquals(AMap.MAP_TYPE_NORMAL, page.map.mapType)
        tap("重新测量")
        // A reset sets the state to -1 and empties every point, vertex and overlay list.
        assertEquals(-1, vm.measureState.value)
        assertEquals(0, vm.linePoints.size + vm.vertices.size + vm.overlays.size)
        assertTrue(view("新建测量").isShown)
    }

    @Test
    fun areaUnitsAndPerimeterBounds() {
        open()
        // Side in metres, mapped to the expected area and perimeter texts: for example 500 m gives
        // 250,000 m² = 375 亩, shown as 3.75 百亩; 5000 m gives 37,500 亩 = 3.75 万亩.
        val expected = mapOf(
            10.0 to listOf("100.01 平方米", "39.96米"), 500.0 to listOf("3.75 百亩", "2.00千米"),
            1500.0 to listOf("3.37 千亩", "5.99千米"), 5000.0 to listOf("3.75 万亩", "19.97千米"),
            10_000.0 to listOf("1.50 十万亩", "39.94千米"), 300_000.0 to listOf("1322.70 十万亩", "0.12万公里")
        )
        for ((side, want) in expected) {
            pickMode(3)
            // Index 2 of the result texts is the area and index 4 the perimeter.
            assertEquals(want, drawAndFinish(square(side)).let { listOf(it[2], it[4]) })
            tap("重新测量")
        }
        // The unit switches to 千米 at 1000 m and to 万公里 at 1,000,000 m, which shows as 0.10.
        assertEquals(listOf("999.99米", "1.00千米", "1000.00千米", "0.10万公里"),
            listOf(999.99f, 1000f, 999_999f, 1_000_000f).map { vm.formatDistance(it) })
    }

    @Test
    fun undoRemovesTheClosingPointWithItsPolygonAndAnOpenPathHasNoArea() {
        open()
        pickMode(3)
        // With nothing drawn, 完成 shows no result dialog, and 撤销 on an empty drawing must not fail.
        tap("完成")
        assertTrue(resultDialogs().isEmpty())
        tap("撤销")
        val click = listener(AMap.OnMapClickListener::class.java)!!
        square(100.0).take(3).forEach { click.onMapClick(it) }
        listener(AMap.OnMarkerClickListener::class.java)!!.onMarkerClick(vm.vertices[0])
        assertEquals(1, vm.polygons.size)
        // One undo leaves only the first two corners: the polygon, its markers and the third
        // corner are all removed.
        tap("撤销")
        assertEquals(0, vm.polygons.size + vm.markers.size)
        assertEquals(square(100.0).take(2), vm.linePoints)
        assertEquals(2, vm.vertices.size)
        assertEquals(2, vm.overlays.size)
        tap("完成")
        // An open path has no area, yet the result still shows.
        assertEquals("未围成封闭图形,无法计算面积", ShadowToast.getTextOfLatestToast())
        val shown = resultTexts()
        // 99.89 m is the length of the single open side, with no closing segment back to the
        // start.
        assertEquals(listOf("0.0平方米", "99.89米"), listOf(shown[2], shown[4]))
    }

}
