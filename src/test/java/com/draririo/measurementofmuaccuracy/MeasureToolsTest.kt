/*
 * These tests drive the Measure tab: they start the app, switch to tab 1, tap entries by their
 * visible text, and build each started FragmentContainActivity to reach the tool's fragment.
 * Sensor readings are pushed through the shadow SensorManager, so addSensor must run before a tool
 * is opened, and before send is used, because send looks up the default sensor of the type. Every
 * tap that starts a screen must be followed by exactly one opened() call, which consumes that
 * intent. Dialog input goes through confirmInput on the newest dialog, and the flashlight tests
 * use a shadow camera with a flash unit.
 */
package com.draririo.measurementofmuaccuracy

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.fragment.FragmentContainActivity
import com.draririo.measurementofmuaccuracy.AppRunner.idle
import com.draririo.measurementofmuaccuracy.AppRunner.texts
import com.draririo.measurementofmuaccuracy.module.measure.MeasureFragment
import com.draririo.measurementofmuaccuracy.module.measure.ai.AiFragment
import com.draririo.measurementofmuaccuracy.module.measure.angle.AngleMeasureFragment
import com.draririo.measurementofmuaccuracy.module.measure.area.AreaMeasureFragment
import com.draririo.measurementofmuaccuracy.module.measure.area.take.AreaTakePhotoFragment
import com.draririo.measurementofmuaccuracy.module.measure.compass.CompassFragment
import com.draririo.measurementofmuaccuracy.module.measure.distance.DistanceMeasureFragment
import com.draririo.measurementofmuaccuracy.module.measure.flashlight.FlashLightFragment
import com.draririo.measurementofmuaccuracy.module.measure.height.HeightMeasureFragment
import com.draririo.measurementofmuaccuracy.module.measure.level.LevelMeasureFragment
import com.draririo.measurementofmuaccuracy.module.measure.ruler.RulerMeasureFragment
import com.draririo.measurementofmuaccuracy.module.widget.PhotoTakeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import kotlin.math.cos
import kotlin.math.sin

/** The Measure tab: its entries, the AI chooser and each tool, driven as a user does. */
@RunWith(RobolectricTestRunner::class)
class MeasureToolsTest {
    /**
     * Getters, so each read goes to the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val sensors get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Readings are gravity vectors in m/s², so g split over two axes gives a tilt.
     */
    private val g = SensorManager.GRAVITY_EARTH

    /**
     * Tests that add no sensor get the tools' missing-sensor text, as the last test checks.
     */
    private fun addSensor(type: Int) = shadowOf(sensors).addSensor(ShadowSensor.newInstance(type))

    private fun send(type: Int, vararg v: Float) {
        // The event is sent on the default sensor of the type; idling afterwards lets the tool
        // update its texts.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(type)).setValues(v).build()
        )
        idle()
    }

    /** The accelerometer's reading when the back camera points [deg] degrees away from straight down. */
    private fun aim(deg: Double) = send(
        Sensor.TYPE_ACCELEROMETER, 0f, (g * sin(Math.toRadians(deg))).toFloat(), (g * cos(Math.toRadians(deg))).toFloat()
    )

    /**
     * Tab index 1 is the Measure tab; MeasureFragment is looked for only at the top level and one
     * child level down.
     */
    private fun measureTab(): Pair<FragmentActivity, View> {
        val home = AppRunner.startHome()
        AppRunner.showTab(home, 1)
        val tab = home.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .first { it is MeasureFragment }
        return home to tab.requireView()
    }

    /**
     * Every view under v in pre-order, v included.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { p -> (0 until p.childCount).flatMap { views(p.getChildAt(it)) } } ?: emptyList())

    /** Taps the view showing [text] (or the nearest tappable view around it). */
    private fun tap(root: View, text: String) {
        // first() throws when no TextView shows exactly this text.
        val found = views(root).filter { it is TextView && it.text.toString() == text }
        // A matching view with its own click listener is preferred; otherwise the search climbs
        // from the first match through its parents to the nearest view that has one.
        var v: View? = found.firstOrNull { it.hasOnClickListeners() } ?: found.first()
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    /** Opens the screen the last tap started; returns its fragment. */
    private inline fun <reified T : Fragment> opened(): T {
        // nextStartedActivity removes the intent from the queue, so a second opened() without a
        // new tap builds the next intent, or fails if none is left.
        val intent = shadowOf(app).nextStartedActivity
        val act = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        idle()
        // T is reified, so this cast is checked and fails the test when a different fragment
        // opened.
        return act.u() as T
    }

    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Both the field with this id and the confirm button must be in the newest dialog.
     */
    private fun confirmInput(id: Int, value: String) {
        val d: Dialog = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(id).setText(value)
        d.findViewById<View>(R.id.confirmButton).performClick()
        idle()
    }

    private fun openAi(): View {
        val (_, root) = measureTab()
        tap(root, "AI测量")
        return opened<AiFragment>().requireView()
    }

    /** Picks [mode] in the AI screen (if given) and taps start. */
    private fun start(ai: View, mode: String? = null) {
        // With no mode, the AI screen's current choice is kept.
        if (mode != null) tap(ai, mode)
        tap(ai, "开始测量")
    }

    @Test
    fun measureTabEntriesOpenTheirToolsAndAdSlotStaysEmpty() {
        val (_, root) = measureTab()
        val entries = listOf("AI测量", "尺子", "量角器", "水平仪", "指南针", "手电筒")
        assertTrue(texts(root).containsAll(entries))
        // With no ad filled, the ad container stays GONE.
        assertEquals(View.GONE, root.findViewById<View>(R.id.adContainer).visibility)
        val tools = listOf(AiFragment::class, RulerMeasureFragment::class, AngleMeasureFragment::class,
            LevelMeasureFragment::class, CompassFragment::class, FlashLightFragment::class)
        entries.zip(tools).forEach { (entry, tool) ->
            tap(root, entry)
            // The entry text is the failure message, so a mismatch names the entry that opened the
            // wrong tool.
            assertEquals(entry, tool.java, opened<Fragment>()::class.java)
        }
    }

    @Test
    fun aiChoosesDistanceHeightOrAreaAndStartOpensIt() {
        val (_, root) = measureTab()
        tap(root, "AI测量")
        val ai = opened<AiFragment>().requireView()
        // Distance is the default choice.
        assertTrue(texts(ai).contains("把手机举在眼前，准星对准物体底部，即可测出到物体的距离。"))
        tap(ai, "高度")
        assertTrue(texts(ai).contains("先对准物体底部，再对准物体顶部，即可测出物体的高度。"))
        tap(ai, "开始测量")
        opened<HeightMeasureFragment>()
        // From height, tapping the type label itself switches to area.
        tap(ai, "测量类型（点击切换）：")
        assertTrue(texts(ai).containsAll(listOf("面积", "从上方拍下地块，标出各个角并输入一条边的实际长度，即可算出面积。")))
        tap(ai, "开始测量")
        opened<AreaTakePhotoFragment>()
        // leaving area lands on distance, even when height is tapped
        tap(ai, "高度")
        assertTrue(texts(ai).contains("把手机举在眼前，准星对准物体底部，即可测出到物体的距离。"))
        tap(ai, "开始测量")
        opened<DistanceMeasureFragment>()
    }

    @Test
    fun distanceHeightAndAreaToolsMeasure() {
        // Added before the AI screen opens, so the tools find an accelerometer.
        addSensor(Sensor.TYPE_ACCELEROMETER)
        val ai = openAi()
        start(ai)
        val dist = opened<DistanceMeasureFragment>().requireView()
        tap(dist, "手机高度：1.50 米（点击修改）")
        confirmInput(R.id.heightEdit, "1.6")
        // Aimed 60° from straight down: distance = 1.6 × tan 60° = 2.77 m.
        aim(60.0)
        assertTrue(texts(dist).toString(), texts(dist).containsAll(listOf("倾角：60.0°", "距离：2.77 米", "手机高度：1.60 米（点击修改）")))
        tap(dist, "测量")
        assertTrue(dialogTexts().containsAll(listOf("测距结果", "距离：2.77 米", "手机高度：1.60 米")))

        start(ai, "高度")
        val height = opened<HeightMeasureFragment>().requireView()
        aim(60.0)
        tap(height, "测量")
        assertTrue(texts(height).contains("第二步：对准物体顶部，点击测量"))
        // The top is aimed 30° above the horizontal: 1.6 + 2.77 × tan 30° = 3.20 m, which holds
        // only because the 1.6 m phone height set on the distance screen carries over.
        aim(120.0)
        tap(height, "测量")
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("测高结果", "高度：3.20 米", "距离：2.77 米")))

        start(ai, "测量类型（点击切换）：")
        val take = opened<AreaTakePhotoFragment>().requireView()
        // Holding the phone straight down makes the tilt reported in the result 0.0°.
        aim(0.0)
        views(take).first { it is PhotoTakeButton }.performClick()
        idle()
        val area = opened<AreaMeasureFragment>().requireView()
        val polygon = area.findViewById<View>(R.id.polygonView)
        // Each down and up pair marks one corner of a 100 px square.
        listOf(10f to 10f, 110f to 10f, 110f to 110f, 10f to 110f).forEach { (x, y) ->
            polygon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            polygon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        }
        assertTrue(texts(area).contains("点击照片标出地块的各个角（已标 4 个），红线为第一条边"))
        tap(area, "计算")
        // The first side, 100 px, set to 10 m gives 0.1 m per px: 100 m², 40 m of perimeter and
        // 100 / 666.67 ≈ 0.150 亩.
        confirmInput(R.id.lengthEdit, "10")
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(
            listOf("面积：100.00 平方米", "约 0.150 亩", "周长：40.00 米", "拍摄时手机偏离竖直向下 0.0°")))
    }

    @Test
    fun rulerAngleLevelCompassFlashlight() {
        addSensor(Sensor.TYPE_ACCELEROMETER)
        addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // A camera "0" with a flash unit, so the flashlight has a torch to switch.
        val cc = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(cc).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        shadowOf(cameras).addCamera("0", cc)
        val (_, root) = measureTab()

        tap(root, "尺子")
        val ruler = opened<RulerMeasureFragment>().requireView()
        // Pixels per millimetre from the system density; a touch 25 mm down the ruler should read
        // 25.0 mm.
        val pxPerMm = android.content.res.Resources.getSystem().displayMetrics.densityDpi / 25.4f
        ruler.findViewById<View>(R.id.rulerView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 25 * pxPerMm, 0))
        assertTrue(texts(ruler).toString(), texts(ruler).contains("25.0 毫米（2.50 厘米）"))

        tap(root, "量角器")
        val angle = opened<AngleMeasureFragment>().requireView()
        assertTrue(dialogTexts().contains("量角器使用说明"))
        // Gravity tilted 30° within the x-y plane.
        send(Sensor.TYPE_ACCELEROMETER, g * sin(Math.toRadians(30.0)).toFloat(), g * cos(Math.toRadians(30.0)).toFloat(), 0f)
        assertTrue(texts(angle).contains("30.0°"))
        // Once locked, a later reading of 0° leaves 30.0° shown and the button reads 解锁.
        tap(angle, "锁定")
        send(Sensor.TYPE_ACCELEROMETER, 0f, g, 0f)
        assertTrue(texts(angle).containsAll(listOf("30.0°", "解锁")))
        tap(angle, "解锁")
        send(Sensor.TYPE_ACCELEROMETER, 0f, g, 0f)
        assertTrue(texts(angle).containsAll(listOf("0.0°", "锁定")))

        tap(root, "水平仪")
        val level = opened<LevelMeasureFragment>().requireView()
        // Gravity wholly on z means the phone lies flat.
        send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, g)
        assertTrue(texts(level).containsAll(listOf("已水平", "左右倾斜：0.0°")))
        // Gravity tilted 10° towards x gives a left-right tilt of 10.0° and no front-back tilt.
        send(Sensor.TYPE_ACCELEROMETER, g * sin(Math.toRadians(10.0)).toFloat(), 0f, g * cos(Math.toRadians(10.0)).toFloat())
        assertTrue(texts(level).containsAll(listOf("未水平", "左右倾斜：10.0°", "前后倾斜：0.0°")))

        tap(root, "指南针")
        val compass = opened<CompassFragment>().requireView()
        // With the phone flat, the horizontal part of the field sets the heading: along +y it
        // reads 0° 北, along −x it reads 90° 东.
        send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, g)
        send(Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f)
        assertTrue(texts(compass).toString(), texts(compass).containsAll(listOf("0°", "北")))
        send(Sensor.TYPE_MAGNETIC_FIELD, -30f, 0f, -40f)
        assertTrue(texts(compass).toString(), texts(compass).containsAll(listOf("90°", "东")))
        // The back view takes the user back out of the tool.
        val compassScreen = compass.context as android.app.Activity
        compass.findViewById<View>(R.id.backLayout).performClick(); idle()
        assertTrue(compassScreen.isFinishing)

        tap(root, "手电筒")
        val flash = opened<FlashLightFragment>().requireView()
        tap(flash, "打开")
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        assertTrue(texts(flash).containsAll(listOf("关闭", "手电筒已打开")))
        tap(flash, "关闭")
        assertTrue(!shadowOf(cameras).getTorchMode("0") && texts(flash).contains("手电筒已关闭"))
    }

    @Test
    fun rewardSwitchOnLetsUserThroughAfterNoFillTimeout() {
        // commit() writes at once, so the switch is on before the AI screen reads it.
        app.getSharedPreferences("ad_switch", Context.MODE_PRIVATE).edit().putBoolean("ai_reward", true).commit()
        start(openAi(), "高度")
        // With the reward switch on, start opens nothing at first.
        assertNull(shadowOf(app).peekNextStartedActivity())
        // Within ten seconds of idling the wait ends, and the height screen opens anyway.
        idle(10)
        opened<HeightMeasureFragment>()
    }

    @Test
    fun distanceAndHeightRefuseBadAimAndInput() {
        addSensor(Sensor.TYPE_ACCELEROMETER)
        val ai = openAi()
        start(ai, "高度")
        val height = opened<HeightMeasureFragment>().requireView()
        tap(height, "测量")
        // An accelerometer exists but has sent no reading yet.
        assertEquals("正在读取传感器…", ShadowToast.getTextOfLatestToast())
        tap(height, "手机高度：1.50 米（点击修改）")
        confirmInput(R.id.heightEdit, "12")
        // 12 m is outside the accepted 0 to 10 m range.
        assertEquals("请输入 0 到 10 米之间的高度", ShadowToast.getTextOfLatestToast())
        aim(95.0) // above the horizon: no foot to aim at
        tap(height, "测量")
        assertEquals("请把准星对准地面上物体的底部", ShadowToast.getTextOfLatestToast())
        aim(60.0)
        tap(height, "测量")
        // 10° from straight down points below the foot aimed at 60°, so it cannot be the top.
        aim(10.0) // the "top" aimed below the foot
        tap(height, "测量")
        assertEquals("请把准星对准物体的顶部", ShadowToast.getTextOfLatestToast())

        start(ai, "测量类型（点击切换）：")
        val take = opened<AreaTakePhotoFragment>().requireView()
        views(take).first { it is PhotoTakeButton }.performClick()
        val area = opened<AreaMeasureFragment>().requireView()
        val polygon = area.findViewById<View>(R.id.polygonView)
        listOf(0f to 0f, 50f to 0f, 50f to 50f).forEach { (x, y) ->
            polygon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            polygon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        }
        // Undo drops the third corner, leaving two, one short of the three needed.
        tap(area, "撤销")
        tap(area, "计算")
        assertEquals("请至少标出 3 个角", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun missingSensorsAndNoFlashAreTold() {
        val (_, root) = measureTab()
        tap(root, "水平仪")
        assertTrue(texts(opened<LevelMeasureFragment>().requireView()).contains("此设备没有所需的传感器"))
        tap(root, "指南针")
        assertTrue(texts(opened<CompassFragment>().requireView()).contains("此设备没有所需的传感器"))
        tap(root, "手电筒")
        tap(opened<FlashLightFragment>().requireView(), "打开")
        assertEquals("此设备没有闪光灯", ShadowToast.getTextOfLatestToast())
    }
}
