/*
 * Shares one gyroscope registration among all listeners: it registers at SENSOR_DELAY_GAME when
 * the first listener arrives and unregisters when the last one leaves. Register and unregister
 * lock against each other. Delivery in onSensorChanged reads the list without a lock and gives
 * every listener the same wall-clock time for one event.
 */
package com.didi.flp.v3

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands gyroscope samples from the system SensorManager to its listeners. The sensor is
 * registered (through the cached application context) while at least one listener is.
 */
class VDRSensorManagerV3 private constructor() : SensorEventListener {

    interface Listener {
        fun onGyroscopeChanged(values: FloatArray, timestamp: Long, systemTime: Long)
    }

    /**
     * Copy-on-write, so delivery can iterate while a listener is added or removed without a
     * ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    @Synchronized
    fun registerListener(listener: Listener) {
        if (listeners.isEmpty()) {
            val sensorManager = sensorManager()
            // check throws IllegalStateException when the system refuses the registration, for
            // example when no gyroscope exists, and the listener is then never added.
            check(
                sensorManager.registerListener(
                    this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                    SensorManager.SENSOR_DELAY_GAME
                )
            ) { "gyroscope not available" }
        }
        // addIfAbsent stores a listener only once, however often it registers.
        listeners.addIfAbsent(listener)
    }

    @Synchronized
    fun unregisterListener(listener: Listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            sensorManager().unregisterListener(this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val systemTime = System.currentTimeMillis()
        // The system reuses the event's array, so each listener gets its own copy.
        listeners.forEach { it.onGyroscopeChanged(event.values.clone(), event.timestamp, systemTime) }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun sensorManager() = DAppContextCache.getApplicationContext()!!
        .getSystemService(Context.SENSOR_SERVICE) as SensorManager

    companion object {
        private val instance = VDRSensorManagerV3()

        @JvmStatic
        fun getInstance() = instance
    }
}
