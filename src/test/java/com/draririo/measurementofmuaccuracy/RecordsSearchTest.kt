/*
 * Drives the home tab with Robolectric to check four things: saving a drawn measurement, the
 * record list and details pages, the address search, and the record store's ordering, write-back
 * and deletion. Most tests start the home activity through startHome, which grants location
 * permissions and finds HomePageFragment by searching nested fragment managers. The tap, tapRow
 * and dialogOk helpers then click labelled views, list rows and the newest AlertDialog's positive
 * button, idling the app after each click. The map exposes no getters for its listeners or queued
 * camera moves, so kept walks the AMap object graph by reflection to find them. PlacesGeocoder
 * replaces the framework Geocoder in the search test, so the app's name lookups return the test's
 * places.
 */
package com.draririo.measurementofmuaccuracy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.fragment.FragmentContainActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBinding
import com.draririo.measurementofmuaccuracy.module.home_page.HomePageFragment
import com.draririo.measurementofmuaccuracy.module.home_page.search_address.SearchAddressListFragment
import com.draririo.measurementofmuaccuracy.module.home_tab.HomeTabActivity
import com.draririo.measurementofmuaccuracy.util.RecordManagerUtils
import com.github.dfqin.grantor.PermissionActivity
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Locale

/** Places the address search finds (Robolectric's ShadowGeocoder keeps them per instance, out of reach). */
@Implements(Geocoder::class)
class PlacesGeocoder {
    /**
     * Answers the asynchronous lookup at once: the listener gets the places whose featureName
     * contains the query, in list order, capped at max. For example, the query "外滩" with max 5
     * yields the single 外滩 place, and a query matching nothing yields an empty list.
     */
    @Implementation
    fun getFromLocationName(name: String, max: Int, l: Geocoder.GeocodeListener) = l.onGeocode(places.filter { name in it.featureName }.take(max))

    companion object {
        // Lives on the companion, so every Geocoder instance reads the same list; a test must set
        // it before the app issues a lookup.
        var places: List<Address> = emptyList()

        // @JvmStatic turns this into a static method, which lets it shadow the static
        // Geocoder.isPresent; it always reports a geocoder as present.
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}

/** Saving a measurement, the record list and details, the address search. */
@RunWith(RobolectricTestRunner::class)
class RecordsSearchTest {
    /**
     * Set by startHome; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var home: HomeTabActivity
    private lateinit var page: HomePageFragment
    /**
     * A getter, so every use reads the singleton again rather than holding one captured instance.
     */
    private val store get() = RecordManagerUtils.instance

    /**
     * Depth-first and pre-order: each fragment is tested before its children, and the first match
     * in fragment order wins. Returns null when nothing in the tree matches.
     */
    private fun <T> find(fm: FragmentManager, cls: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (cls.isInstance(it)) cls.cast(it) else find(it.childFragmentManager, cls) }

    private fun startHome() {
        home = AppRunner.startHome()
        // Both location permissions are granted on the application, so code that checks them from
        // any component of the app sees them granted.
        shadowOf(home.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The !! fails the test at once if the home activity holds no HomePageFragment.
        page = find(home.supportFragmentManager, HomePageFragment::class.java)!!
    }

    /** Taps the shown view labelled [label] (text or description) under [root]. */
    private fun tap(root: View, label: String) {
        val out = ArrayList<View>()
        root.findViewsWithText(out, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION or View.FIND_VIEWS_WITH_TEXT)
        // Only shown views count, so hidden matches elsewhere in the tree are skipped;
        // NoSuchElementException is thrown when no shown view carries the label.
        var v = out.first { it.isShown }
        while (!v.hasOnClickListeners()) v = v.parent as View // the touch goes to the clickable parent
        // The idle after the click lets the posted work the click started run before the caller
        // checks results.
        v.performClick(); AppRunner.idle(1)
    }

    private fun tapRow(list: RecyclerView, index: Int) {
        // A list adapter diffs a changed list on a background thread before the rows show.
        AppRunner.waitFor("row $index") { list.adapter!!.itemCount > index }
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this pass findViewHolderForAdapterPosition returns null. The 1000 by 2000 bounds leave
        // room for the first rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick(); AppRunner.idle(1)
    }

    private fun dialogOk(message: String? = null) {
        // The cast assumes the newest dialog is an AlertDialog; any other kind throws
        // ClassCastException.
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        // When a message is given, its exact text must be one of the dialog's texts; with null,
        // any dialog is accepted.
        message?.let { assertTrue(AppRunner.texts(d.window!!.decorView).contains(it)) }
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); AppRunner.idle(1)
    }

    /**
     * Takes the first match in the breadth-first order of kept, and throws NoSuchElementException
     * when the map holds none.
     */
    private fun <T> listenerOf(map: AMap, type: Class<T>): T = kept(map, type).first()

    /** What the map keeps of [type] (the served map has no getter for its listeners or queued camera moves). */
    private fun <T> kept(map: AMap, type: Class<T>): List<T> {
        // Identity rather than equals, so distinct objects that compare equal are both walked, and
        // cycles in the graph are visited only once.
        val seen = java.util.IdentityHashMap<Any, Boolean>()
        val found = mutableListOf<T>()
        var level = listOf<Any>(map)
        // Six levels bound the walk, so objects more than six hops from the map are never found.
        repeat(6) {
            val next = mutableListOf<Any>()
            for (o in level) {
                // put returns the previous value, so a non-null result means the object was
                // already visited on this or an earlier level.
                if (seen.put(o, true) != null) continue
                if (type.isInstance(o)) found += type.cast(o)
                // Collections and arrays give up their non-null elements. Other objects are
                // entered only when their class name starts with the prefix below, reading every
                // non-static, non-primitive field up the superclass chain; all other classes are
                // not opened.
                when (o) {
                    is Map<*, *> -> next.addAll(o.values.filterNotNull())
                    is Iterable<*> -> next.addAll(o.filterNotNull())
                    is Array<*> -> next.addAll(o.filterNotNull())
                    else -> if (o.javaClass.name.startsWith("com.a")) {
                        var c: Class<*>? = o.javaClass
                        while (c != null && c != Any::class.java) {
                            c.declaredFields.filter { !it.type.isPrimitive && !java.lang.reflect.Modifier.isStatic(it.modifiers) }
                                .forEach { f -> runCatching { f.isAccessible = true; f.get(o) }.getOrNull()?.let { next += it } }
                            c = c.superclass
                        }
                    }
                }
            }
            level = next
        }
        // Matches come back in discovery order, nearer levels first.
        return found
    }

    /** "Draw on the map": four taps, the first marker closes the outline, then "完成"; the result dialog's binding. */
    private fun measure(): DialogMeasurementResultLayoutBinding {
        tap(page.requireView(), "新建测量")
        val pick = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the item at position 3 of the list dialog that "新建测量" opened; the id argument
        // repeats the position.
        pick.listView.performItemClick(null, 3, 3)
        // Two dialogs follow in order: the picker's own confirmation, then the one whose text
        // includes "画地图教学".
        dialogOk()
        dialogOk("画地图教学")
        val click = listenerOf(page.map, AMap.OnMapClickListener::class.java)
        // These four corners go round a rectangle 0.001° on each side, which is about 111 m north
        // to south and about 85 m east to west at latitude 39.9. The perimeter is therefore about
        // 2 × (111 + 85) ≈ 393 m, the value the save test expects.
        listOf(LatLng(39.9, 116.4), LatLng(39.9, 116.401), LatLng(39.901, 116.401), LatLng(39.901, 116.4)).forEach { click.onMapClick(it) }
        listenerOf(page.map, AMap.OnMarkerClickListener::class.java).onMarkerClick(page.viewModel.vertices[0])
        tap(page.requireView(), "完成")
        // The result dialog is found among the page's child fragments, and its binding is cast to
        // the layout this helper returns.
        val b = find(page.childFragmentManager, CommonBindDialog::class.java)!!.binding as DialogMeasurementResultLayoutBinding
        println("RESULT DIALOG: " + AppRunner.texts(b.root))
        return b
    }

    /** Name, real area and a picked photo are saved; the record list shows the record. */
    @Test
    fun saveMeasurementShowsInRecordList() {
        startHome()
        val b = measure()
        b.nameEt.setText("东地"); b.areaEt.setText("14亩")
        // With storage permission granted up front, tapping the photo row starts the picker
        // directly; photoPermissionRefused shows a permission activity starting instead.
        shadowOf(home.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Coming back from the picker with nothing picked shows the dialog again.
        tapRow(b.recyclerView, 0)
        val none = shadowOf(home).nextStartedActivityForResult
        // A cancelled result carries no data intent, so null is passed.
        shadowOf(home).receiveResult(none.intent, Activity.RESULT_CANCELED, null)
        AppRunner.idle(1)
        assertTrue(b.root.isShown)
        tapRow(b.recyclerView, 0)
        val picker = shadowOf(home).nextStartedActivityForResult
        // The second tap must start a content picker (ACTION_GET_CONTENT).
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // A real file in the cache directory, so the returned file Uri points at something that
        // exists; its contents do not matter.
        val photo = File(home.cacheDir, "p.jpg").apply { writeText("jpg") }
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppRunner.idle(1)
        // After one picked photo the list holds two items.
        assertEquals(2, b.recyclerView.adapter!!.itemCount)
        b.dialogClose.performClick()
        // Closing the dialog saves the record; the wait ends when the success toast "保存成功"
        // appears.
        AppRunner.waitFor("save") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // single() also checks that exactly one record was stored.
        val saved = store.getRecords().single()
        // Area 14.26 亩 fits the rectangle drawn in measure: about 111 m × 85 m ≈ 9,500 m², which
        // at 666.7 m² per 亩 is a little over 14 亩.
        assertEquals(listOf("东地", "14亩", "14.26 亩", "393.00米", listOf(photo.path)), listOf(saved.name, saved.realArea, saved.area, saved.perimeter, saved.picList))
        tap(page.requireView(), "重新测量")
        tap(page.requireView(), "测量记录")
        // Robolectric records started activities without launching them, so the record list is
        // built from the intent the home activity started.
        val list = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppRunner.idle(1)
        val shown = AppRunner.texts(list.window.decorView)
        println("RECORD LIST: $shown")
        // The row combines area and perimeter in one text, with two spaces between the parts.
        assertTrue(shown.containsAll(listOf("测量记录", "东地", "面积: 14.26 亩  周长: 393.00米")))
    }

    /** The list opens a record's details; edits are written back; delete asks first and deletes. */
    @Test
    fun recordDetailsEditAndDelete() {
        startHome()
        // The record is written straight to the store, so no measurement has to be drawn first.
        store.saveRecord(RecordBean(1000L, "西地", "2.00 亩", "2亩", "200.00米", mutableListOf()))
        tap(page.requireView(), "测量记录")
        val list = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppRunner.idle(1)
        tapRow(list.findViewById(R.id.recyclerView), 0)
        // The intent is kept so the same record's details page can be rebuilt after this one is
        // destroyed.
        val intent = shadowOf(list).nextStartedActivity
        var details = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
        AppRunner.idle(1)
        val shown = AppRunner.texts(details.get().window.decorView)
        println("RECORD DETAILS: $shown")
        assertTrue(shown.containsAll(listOf("西地", "2亩", "2.00 亩", "200.00米", "删除记录")))
        // Finds the name field as the first view showing "西地" in tree order and casts it to
        // EditText.
        val nameEt = ArrayList<View>().also { details.get().window.decorView.findViewsWithText(it, "西地", View.FIND_VIEWS_WITH_TEXT) }.first() as android.widget.EditText
        nameEt.setText("西地块")
        tap(details.get().window.decorView, "记录详情")
        details.pause().stop().destroy()
        // The edit is checked only after the details page has been paused, stopped and destroyed.
        assertEquals("西地块", store.getRecords().single().name)
        // A fresh details page for the same record, built from the saved intent.
        details = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
        tap(details.get().window.decorView, "删除记录")
        dialogOk("确定删除该记录吗？")
        assertTrue(details.get().isFinishing)
        details.pause().stop().destroy()
        // The store is checked after teardown, and it must then be empty.
        assertTrue(store.getRecords().isEmpty())
    }

    /** The search bar opens the search for the current city; a picked place recentres the map. */
    @Test
    @Config(shadows = [PlacesGeocoder::class])
    fun searchAddressRecentresMap() {
        // One place whose featureName contains the query typed below, with coordinates the map
        // must move to.
        PlacesGeocoder.places = listOf(Address(Locale.CHINA).apply {
            featureName = "外滩"; adminArea = "上海市"; locality = "上海市"; subLocality = "黄浦区"
            setAddressLine(0, "中山东一路"); latitude = 31.24; longitude = 121.49
        })
        startHome()
        tap(page.requireView(), "搜索地址")
        val started = shadowOf(home).nextStartedActivityForResult
        // The search page was started for a result, so it is built from that intent, and its
        // result is handed back to the home activity later.
        val search = Robolectric.buildActivity(FragmentContainActivity::class.java, started.intent).setup().get()
        val fragment = find(search.supportFragmentManager, SearchAddressListFragment::class.java)!!
        // The search opens with the home page's current city, which is 北京市 here.
        assertEquals("北京市", fragment.viewModel.city.value)
        fragment.binding.searchEt.setText("外滩"); AppRunner.idle(1)
        println("SEARCH: " + AppRunner.texts(search.window.decorView))
        // Picking the first row finishes the search activity with a result.
        tapRow(fragment.binding.recyclerView, 0)
        assertTrue(search.isFinishing)
        // Hands the search's result code and intent to the home activity, as the platform would
        // after the search finishes.
        shadowOf(home).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        AppRunner.idle(1)
        // The served map draws nothing here: the camera move it was asked for waits in its queue.
        val target = kept(page.map, AbstractCameraUpdateMessage::class.java).mapNotNull { it.cameraPosition }.last().target
        println("MAP CENTRE: $target, CITY: ${page.viewModel.city.value}")
        // The tolerance of 1e-4 degrees absorbs floating-point drift in the stored camera target.
        assertEquals(31.24, target.latitude, 1e-4); assertEquals(121.49, target.longitude, 1e-4)
        // the picked place's own city, not the one searched from
        assertEquals("上海市", page.viewModel.city.value)
    }

    /** The record store: insert, newest first, write-back of an edit, delete. */
    @Test
    fun recordStoreRules() {
        // The splash start is enough here, since only the record store is used and no page is
        // driven.
        AppRunner.startSplash()
        val old = RecordBean(1L, "旧", "1", "", "1米"); val new = RecordBean(2L, "新", "2", "", "2米")
        assertTrue(store.saveRecord(old) && store.saveRecord(new))
        assertEquals(listOf("新", "旧"), store.getRecords().map { it.name })
        // Saving an object that is already stored changes its entry in place: the list keeps two
        // entries and the same order.
        old.name = "改"; store.saveRecord(old)
        assertEquals(listOf("新", "改"), store.getRecords().map { it.name })
        assertTrue(store.deleteRecord(new))
        // A second delete of the same record finds nothing and returns false.
        assertFalse(store.deleteRecord(new))
        assertEquals(listOf("改"), store.getRecords().map { it.name })
    }

    /** Refusing the storage permission on "add photo" opens no picker and says why. */
    @Test
    fun photoPermissionRefused() {
        startHome()
        // Storage permission is not granted here, so tapping the add-photo row starts the
        // permission activity instead of a picker.
        tapRow(measure().recyclerView, 0)
        val ask = shadowOf(home).nextStartedActivity
        val grantor = Robolectric.buildActivity(PermissionActivity::class.java, ask).setup().get()
        // -1 is PackageManager.PERMISSION_DENIED, given for each of the two permissions requested;
        // the request code 64 goes back to the permission activity unchanged.
        grantor.onRequestPermissionsResult(64, ask.getStringArrayExtra("permission")!!, IntArray(2) { -1 })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); AppRunner.idle(1)
        assertEquals("未获得权限无法使用相册功能", ShadowToast.getTextOfLatestToast())
        // Drains every remaining started-for-result intent until none is left; none of them may be
        // a content picker.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivityForResult }.none { it.intent.action == Intent.ACTION_GET_CONTENT })
    }
}
