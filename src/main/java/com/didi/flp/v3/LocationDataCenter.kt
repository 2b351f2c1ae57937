/*
 * Collects location inputs (GPS fixes, IMU and GNSS measurements, route, order and Wi-Fi data) and
 * hands each one to native code by posting a task onto EskfWorkThreadDispatcher, so the native
 * updates run on that worker and not on the caller's thread. The IMU and GNSS listeners are
 * created lazily once and then reused, so each stop call unregisters the same instance that its
 * start call registered. Route data is also sent directly to VDRManager. Config flags from
 * ApolloProxy decide whether GNSS measurements are subscribed, whether GPS coordinates are
 * converted and whether Wi-Fi locations are accepted.
 */
package com.didi.flp.v3

import android.location.Location

import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.FlpLog
import com.didi.flp.v3.jni.JniUtils
import com.didi.vdr.GNSSMeasurementsListener
import com.didi.vdr.VDRManager
import com.didi.vdr.VDRSensorManager
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.geo.convert.CoordinateConverter

object LocationDataCenter {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still get a single listener
     * instance.
     */
    private val mVDRSensorListenerDelegate = lazy {
        ImuListenerFactory()
    }

    private fun getMVDRSensorListener(): VDRSensorManager.Listener {
        return mVDRSensorListenerDelegate.value
    }

    private val mVDRSensorListenerV3Delegate = lazy {
        ImuListenerV3Factory()
    }

    fun startIMUListener(): Boolean {
        var result = false
        try {
            // Any Throwable from registration is swallowed, and the caller learns of a failure
            // only through a false return.
            VDRSensorManager.getInstance().registerListener(getMVDRSensorListener())
            result = true
        } catch (e: Throwable) {

        }
        return result
    }

    fun stopIMUListener() {
        // Reading the delegate here creates the listener if start was never called, and then
        // unregisters that new instance.
        VDRSensorManager.getInstance().unregisterListener(getMVDRSensorListener())
    }

    private fun getMVDRSensorListenerV3(): VDRSensorManagerV3.Listener {
        return mVDRSensorListenerV3Delegate.value
    }

    fun startIMUListenerV3(): Boolean {
        var result = false
        try {
            VDRSensorManagerV3.getInstance().registerListener(getMVDRSensorListenerV3())
            result = true
        } catch (e: Throwable) {

        }
        return result
    }

    fun stopIMUListenerV3() {
        VDRSensorManagerV3.getInstance().unregisterListener(getMVDRSensorListenerV3())
    }

    private val gnssMeasurementsListenerDelegate = lazy {
        object : GNSSMeasurementsListener {
            override fun onGnssMeasurementsReceived(eventArgs: String?) {
                // The null check runs inside the posted task, so a null event still queues a task
                // that does nothing.
                EskfWorkThreadDispatcher.getInstance().post {
                    eventArgs?.let { JniUtils.setGNSSMeasurements(eventArgs) }
                }
            }
        }
    }

    private fun getGnssMeasurementsListener(): GNSSMeasurementsListener {
        return gnssMeasurementsListenerDelegate.value
    }

    fun startGNSSListener() {
        if (ApolloProxy.getInstance().getFlpConfig().enableGnssMeasurements) {
            VDRManager.getInstance().addGnssMeasurementsListener(getGnssMeasurementsListener())
            LogHelper.log("addGnssMeasurementsListener")
        }
    }

    fun stopGNSSListener() {
        // The listener exists only once startGNSSListener registered it, so removal does not
        // depend on the flag at stop time.
        if (gnssMeasurementsListenerDelegate.isInitialized()) {
            VDRManager.getInstance().removeGnssMeasurementsListener(getGnssMeasurementsListener())
            LogHelper.log("removeGnssMeasurementsListener")
        }
    }

    fun updateGps(location: Location) {
        if (!ApolloProxy.getInstance().getFlpConfig().useRawCoordinates) {
            // Converts through CoordinateConverter and writes the first two results back in place,
            // which changes the caller's Location object; altitude is passed in but is not written
            // back.
            val wgs = CoordinateConverter.convert(
                location.longitude,
                location.latitude,
                location.altitude
            )
            location.longitude = wgs[0]
            location.latitude = wgs[1]
        }
        EskfWorkThreadDispatcher.getInstance().post(UpdateGpsTask(location))
    }

    fun setNaviStopInfo(flag: Int) {
        EskfWorkThreadDispatcher.getInstance().post(SetNaviStopInfoTask(flag))
    }

    fun setRGData(data: ByteArray) {
        EskfWorkThreadDispatcher.getInstance().post(SetRGDataTask(data))
        // The route bytes go to VDRManager with an empty id array and -1 as the current id, while
        // updateRouteIds sends the ids with an empty byte array.
        VDRManager.getInstance().setRouteData(data, longArrayOf(), -1)
    }

    fun updateRouteIds(allRouteID: LongArray?, currentRouteID: Long) {
        EskfWorkThreadDispatcher.getInstance().post(
            UpdateRouteIdsTask(
                allRouteID,
                currentRouteID
            )
        )
        VDRManager.getInstance().setRouteData(
            ByteArray(0),
            allRouteID,
            currentRouteID
        )
    }

    fun setOrderStageInfo(orderStage: Int) {
        EskfWorkThreadDispatcher.getInstance().post(SetOrderStageInfoTask(orderStage))
    }

    fun setDidiWifiLocation(didiWifiLocation: DidiWifiLocation) {

        // When Wi-Fi navigation is off, the location is logged and dropped without posting any
        // task.
        if (!ApolloProxy.isOpenWifiLocationNav()) {
            FlpLog.log("[FLP] --> isOpenWifiLocationNav:" + false)
            return
        }

        EskfWorkThreadDispatcher.getInstance().post(SetDidiWifiLocationTask(didiWifiLocation))
    }

    fun setOrderIdInfo(orderStartFlag: Int, orderId: String) {
        EskfWorkThreadDispatcher.getInstance().post(SetOrderIdInfoTask(orderStartFlag, orderId))
    }

    fun setDeviceModel() {
        EskfWorkThreadDispatcher.getInstance().post(SetDeviceModelTask())
    }
}
