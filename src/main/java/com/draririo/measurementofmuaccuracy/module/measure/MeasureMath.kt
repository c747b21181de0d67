package com.draririo.measurementofmuaccuracy.module.measure

import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * The trigonometry of the measuring tools, from accelerometer readings (x, y, z in m/s², the
 * reading points up when the phone is at rest).
 */
object MeasureMath {

    /** Square metres per mu (亩). */
    const val SQUARE_METRES_PER_MU = 2000.0 / 3.0

    /**
     * Angle between the back camera's axis and straight down, degrees: 0 aims at the floor, 90 is
     * level, above 90 aims upwards.
     */
    fun cameraAngleFromDown(a: FloatArray): Double {
        // Examples: lying face up, (0, 0, 9.81) gives acos(1) = 0°; held upright, (0, 9.81, 0)
        // gives 90°.
        val norm = sqrt((a[0] * a[0] + a[1] * a[1] + a[2] * a[2]).toDouble())
        // An all-zero reading returns 0 instead of dividing by zero.
        if (norm == 0.0) return 0.0
        // Clamping keeps rounding just past ±1 from making acos return NaN.
        return Math.toDegrees(acos((a[2] / norm).coerceIn(-1.0, 1.0)))
    }

    /** Rotation of the phone in the screen's plane away from upright, degrees (clockwise positive). */
    fun screenRoll(a: FloatArray): Double = Math.toDegrees(atan2(a[0].toDouble(), a[1].toDouble()))

    /** Tilt about the long axis and about the short axis for a phone lying face up, degrees. */
    fun levelTilt(a: FloatArray): Pair<Double, Double> =
        Math.toDegrees(atan2(a[0].toDouble(), a[2].toDouble())) to Math.toDegrees(atan2(a[1].toDouble(), a[2].toDouble()))

    /**
     * Ground distance to the point the camera aims at, from the camera's height [h] and its angle
     * from straight down; null when the camera does not aim below the horizon.
     */
    fun distance(h: Double, angleFromDown: Double): Double? {
        // tan grows without bound near 90°, so angles from 89.5 up give null. Example: h 1.5 at
        // 45° gives 1.5 m.
        if (angleFromDown <= 0.0 || angleFromDown >= 89.5) return null
        return h * tan(Math.toRadians(angleFromDown))
    }

    /**
     * Height of an object at ground distance [d] whose top the camera (at height [h]) aims at with
     * the given angle from straight down.
     */
    fun height(h: Double, d: Double, topAngleFromDown: Double): Double? {
        if (topAngleFromDown <= 0.0 || topAngleFromDown >= 179.5) return null
        // Example: h 1.5, d 10. Aiming level (90°) gives 1.5; at 135° it gives 1.5 + 10·tan 45° =
        // 11.5.
        return h + d * tan(Math.toRadians(topAngleFromDown - 90.0))
    }

    /** Area of a polygon by the shoelace formula, in the points' units squared. */
    fun polygonArea(xs: List<Float>, ys: List<Float>): Double {
        var sum = 0.0
        for (i in xs.indices) {
            // Wrapping j to 0 closes the polygon. Fewer than three points always sum to 0.
            val j = (i + 1) % xs.size
            sum += xs[i].toDouble() * ys[j] - xs[j].toDouble() * ys[i]
        }
        return abs(sum) / 2
    }

    fun compassDirection(heading: Double): String {
        val names = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")
        // Sectors are 45° wide and centred on each name, so north covers 337.5–22.5. Example: 100
        // → 122.5 / 45 = 2 → 东. Negative headings wrap into 0–360 first.
        return names[(((heading + 22.5) % 360 + 360) % 360 / 45).toInt() % 8]
    }
}
