package com.draririo.measurementofmuaccuracy.module.measure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Listens to the given sensor types through SensorManager while its lifecycle is resumed and hands
 * each reading (sensor type, values) to [onValues].
 */
class SensorWatcher(
    context: Context,
    private val types: IntArray,
    private val onValues: (Int, FloatArray) -> Unit
) : SensorEventListener, DefaultLifecycleObserver {

    private val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** True when at least one of the sensor types exists on this device. */
    val available: Boolean get() = types.any { manager.getDefaultSensor(it) != null }

    override fun onResume(owner: LifecycleOwner) {
        // Only sensors the device has are registered; missing types are skipped. Registering here
        // and unregistering in onPause means no readings arrive while paused.
        types.forEach { type ->
            manager.getDefaultSensor(type)?.let { manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Drops every sensor this listener holds.
        manager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Events without a sensor are dropped.
        val type = event.sensor?.type ?: return
        // SensorManager may reuse the event's array for later readings, so callers get a copy.
        onValues(type, event.values.clone())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
