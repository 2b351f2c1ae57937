/*
 * Does no work in the sensor callback itself: it bundles the values, the sensor timestamp and the
 * wall-clock time into one task and posts it to the shared dispatcher.
 */
package com.didi.flp.v3

/**
 * The fusion engine's IMU listener: each gyroscope sample goes to the ESKF thread as a
 * [GyroscopeUpdateTask].
 */
internal class ImuListenerV3Factory : VDRSensorManagerV3.Listener {
    override fun onGyroscopeChanged(values: FloatArray, timestamp: Long, systemTime: Long) {
        EskfWorkThreadDispatcher.getInstance().post(GyroscopeUpdateTask(values, timestamp, systemTime))
    }
}
