/*
 * Robolectric tests for plugin lookup by alias, the dispatcher manager and its named dispatchers,
 * DLocation checks, the app context cache, and LocationDataCenter handing GPS, GNSS, IMU, route,
 * order and Wi-Fi data to the engine. Engine calls are posted to the Eskf dispatcher, so a test
 * drains that dispatcher before reading JniUtils.latestInput. putToggle values choose which paths
 * forward data, and log output is checked through ShadowLog under the NewLoc tag.
 */
package com.didi.flp.v3

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import com.didi.flp.v3.jni.JniUtils
import com.didi.vdr.VDRManager
import com.didi.vdr.VDRSensorManager
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.DLocationError
import com.didichuxing.bigdata.dp.locsdk.common.DefaultDLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache
import com.didichuxing.bigdata.dp.locsdk.common.ext.isClassExists
import com.didichuxing.bigdata.dp.locsdk.common.ext.isNaNError
import com.didichuxing.bigdata.dp.locsdk.common.ext.locCorrect
import com.didichuxing.bigdata.dp.locsdk.common.log.LogConfig
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcherManager
import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.logWorkThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.ordinaryWorkThreadDispatcher
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSensor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The dispatchers are process-wide and stopAllDispatchers ends them for good, so the jobs that use
 * them share this class and run by name: the manager test (l2_m...) stops all before any named
 * dispatcher is made.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LocationJobsTest {

    @ServiceProvider(DLocationPlugin::class, alias = DLocationPlugin.ALIAS_GPS)
    class GpsPlugin : DLocationPlugin

    /**
     * Polls every 20 ms up to 250 times, about five seconds, because the logs are written on
     * dispatcher threads. It then fails the test.
     */
    private fun awaitLog(text: String) {
        repeat(250) {
            if (ShadowLog.getLogsForTag("NewLoc").any { it.msg.contains(text) }) return
            Thread.sleep(20)
        }
        fail("no log containing $text")
    }

    /** Posted work runs in order, so once this returns everything posted before has run. */
    private fun drain(dispatcher: IThreadDispatcher) {
        val done = CountDownLatch(1)
        dispatcher.post { done.countDown() }
        // await returns false after five seconds, which fails the assertion instead of hanging the
        // test.
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    /**
     * Returns the arguments the named entry point last received. The tests treat null as "never
     * called".
     */
    private fun engineInput(entryPoint: String) = JniUtils.latestInput(entryPoint)

    @Test
    fun l1_pluginByAliasElseDefaultAndDefaultsLog() {
        assertTrue(DLocationPlugin.getDLocationPlugin(DLocationPlugin.ALIAS_GPS) is GpsPlugin)
        // Nothing here registers ALIAS_DIDI_FLP, so the lookup falls back to
        // DefaultDLocationPlugin.
        val plugin = DLocationPlugin.getDLocationPlugin(DLocationPlugin.ALIAS_DIDI_FLP)
        assertTrue(plugin is DefaultDLocationPlugin)
        plugin.start()
        plugin.reStart()
        plugin.setLocationListener(object : DLocationListener {
            override fun onLocationChanged(location: DLocation?) {}
            override fun onLocationError(error: DLocationError?) {}
        })
        val logs = ShadowLog.getLogsForTag("NewLoc").map { it.msg }
        // Each of the three calls on the default plugin writes exactly one NewLoc line, in call
        // order.
        assertEquals(3, logs.size)
        assertTrue(logs[0].contains("DLocationPlugin") && logs[0].endsWith(" start"))
        assertTrue(logs[1].endsWith(" reStart"))
        // The listener is an anonymous object declared in this class, so its class name starts
        // with LocationJobsTest$.
        assertTrue(logs[2].contains(" setLocationListener com.didi.flp.v3.LocationJobsTest$"))
    }

    @Test
    fun l2_managerCreatesFindsReusesAndStopsDispatchers() {
        val manager = DLocationThreadDispatcherManager
        val created = manager.createDispatcher("Work")
        assertSame(created, manager.getDispatcher("Work"))
        // createDispatcher registers under its name, and getOrCreateDispatcher then returns that
        // same instance rather than a second one.
        assertSame(created, manager.getOrCreateDispatcher<DLocationThreadDispatcher>("Work"))
        val other = manager.getOrCreateDispatcher<DLocationThreadDispatcher>("Other")
        assertSame(other, manager.getDispatcher("Other"))

        val threadName = arrayOfNulls<String>(1)
        created.post { threadName[0] = Thread.currentThread().name }
        drain(created)
        // A dispatcher's thread takes the dispatcher's name.
        assertEquals("Work", threadName[0])

        manager.stopAllDispatchers()
        assertNull(manager.getDispatcher("Work"))
        val ran = CountDownLatch(1)
        created.post { ran.countDown() }
        // Once stopped, the dispatcher is gone from the registry and no longer runs posted work.
        // The 300 ms wait shows the work stays unrun.
        assertFalse(ran.await(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun l2_namedDispatchersMadeOnceAndRouteExceptionsToHandlers() {
        val named = mapOf(
            "Log" to logWorkThreadDispatcher,
            "Ordinary" to ordinaryWorkThreadDispatcher,
            "FLP_V3" to flpWorkThreadDispatcher,
            "VDR" to EskfWorkThreadDispatcher.getInstance(),
            "DownEph" to downWorkThreadDispatcher
        )
        named.forEach { (name, dispatcher) ->
            assertSame(dispatcher, DLocationThreadDispatcherManager.getDispatcher(name))
            // An exception thrown by posted work is logged with its message and does not end the
            // thread.
            dispatcher.post { throw IllegalStateException("boom on $name") }
            awaitLog("boom on $name")
        }
        // The VDR line also names its thread and the exception class.
        awaitLog("[eskf_work_thread] java.lang.IllegalStateException: boom on VDR")
        // The exception handler keeps the thread running.
        drain(EskfWorkThreadDispatcher.getInstance())
    }

    @Test
    fun l3_isNaNErrorChecksEveryField() {
        // A fully finite location is no error. Each later case makes exactly one field NaN, so
        // every field has to be checked.
        assertFalse(DLocation(39.9, 116.4, 5f, 90f, 3f).isNaNError())
        assertTrue(DLocation(Double.NaN, 116.4).isNaNError())
        assertTrue(DLocation(39.9, Double.NaN).isNaNError())
        assertTrue(DLocation(39.9, 116.4, accuracy = Float.NaN).isNaNError())
        assertTrue(DLocation(39.9, 116.4, bearing = Float.NaN).isNaNError())
        assertTrue(DLocation(39.9, 116.4, speed = Float.NaN).isNaNError())
    }

    @Test
    fun l3_locCorrectRejectsOriginAndOutOfRange() {
        // Bounds are inclusive: ±90 and ±180 pass, and any value beyond them fails.
        assertTrue(DLocation(90.0, 180.0).locCorrect())
        assertTrue(DLocation(-90.0, -180.0).locCorrect())
        assertTrue(DLocation(0.0, 0.5).locCorrect())
        // A zero in one coordinate passes; only both zero fails.
        assertFalse(DLocation(0.0, 0.0).locCorrect())
        assertFalse(DLocation(90.5, 10.0).locCorrect())
        assertFalse(DLocation(-90.5, 10.0).locCorrect())
        assertFalse(DLocation(10.0, 180.5).locCorrect())
        assertFalse(DLocation(10.0, -180.5).locCorrect())
    }

    @Test
    fun l4_contextCacheKeepsAppContextAndFoldersForLogConfig() {
        val app = RuntimeEnvironment.getApplication()
        DAppContextCache.setApplicationContext(app)
        assertSame(app, DAppContextCache.getApplicationContext())
        assertEquals(app.cacheDir, DAppContextCache.getCacheDir())
        assertEquals(app.externalCacheDir, DAppContextCache.getExternalCacheDir())
        assertEquals(app.getExternalFilesDir("logs"), DAppContextCache.getExternalFilesDir("logs"))
        // Only the app context is set; the folders and LogConfig's context all come from it.
        assertSame(app, LogConfig.getInstance().getContext())
    }

    @Test
    fun l5_updateGpsConvertsToWgs84UnlessRawAndReachesEngine() {
        Apollo.putToggle("flp_config", false, null)
        val fix = Location("gps").apply { longitude = 116.4037; latitude = 39.9101 }
        LocationDataCenter.updateGps(fix)
        // The fix is changed in place by about -0.0062 in longitude and -0.0014 in latitude. The
        // 0.0003 delta allows for the conversion's rounding.
        assertEquals(116.3975, fix.longitude, 0.0003)
        assertEquals(39.9087, fix.latitude, 0.0003)
        drain(EskfWorkThreadDispatcher.getInstance())
        // The engine receives the same Location object, already converted.
        assertSame(fix, engineInput("updateGps")!![0])

        Apollo.putToggle("flp_config", true, mapOf("use_raw_coordinates" to true))
        val raw = Location("gps").apply { longitude = 116.4037; latitude = 39.9101 }
        LocationDataCenter.updateGps(raw)
        // With use_raw_coordinates on, the coordinates must stay exactly as they were, so the
        // delta is 0.
        assertEquals(116.4037, raw.longitude, 0.0)
        assertEquals(39.9101, raw.latitude, 0.0)
    }

    @Test
    fun l5_gnssListenerOnlyWhenToggleAllows() {
        val vdr = VDRManager.getInstance()
        Apollo.putToggle("flp_config", false, null)
        LocationDataCenter.startGNSSListener()
        // With flp_config off, nothing is registered on VDRManager.
        assertTrue(vdr.gnssMeasurementsListeners.isEmpty())

        Apollo.putToggle("flp_config", true, mapOf("enable_gnss_measurements" to true))
        LocationDataCenter.startGNSSListener()
        // single() also checks that exactly one listener was added.
        val listener = vdr.gnssMeasurementsListeners.single()
        listener.onGnssMeasurementsReceived("gnss-1")
        // Sent after gnss-1. Because gnss-1 stays the recorded input, a null measurement never
        // reaches the engine.
        listener.onGnssMeasurementsReceived(null)
        drain(EskfWorkThreadDispatcher.getInstance())
        assertEquals("gnss-1", engineInput("setGNSSMeasurements")!![0])

        LocationDataCenter.stopGNSSListener()
        assertTrue(vdr.gnssMeasurementsListeners.isEmpty())
    }

    @Test
    fun l5_imuListenersStartStopAndGyroscopeReachesEngine() {
        assertTrue(LocationDataCenter.startIMUListener())
        // The older IMU path adds one listener to VDRSensorManager.
        assertEquals(1, VDRSensorManager.getInstance().listeners.size)
        LocationDataCenter.stopIMUListener()
        assertTrue(VDRSensorManager.getInstance().listeners.isEmpty())

        val app = RuntimeEnvironment.getApplication()
        DAppContextCache.setApplicationContext(app)
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        // Robolectric's SensorManager has no sensors until one is added. startIMUListenerV3 gets
        // that SensorManager from the cached app context set above.
        sensors.addSensor(gyroscope)
        assertTrue(LocationDataCenter.startIMUListenerV3())
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(gyroscope, floatArrayOf(0.1f, 0.2f, 0.3f)).setTimestamp(42L).build()
        )
        drain(EskfWorkThreadDispatcher.getInstance())
        val input = engineInput("updateGyroscope")!!
        assertArrayEquals(floatArrayOf(0.1f, 0.2f, 0.3f), input[0] as FloatArray, 0f)
        // The engine receives the values first and then the timestamp 42.
        assertEquals(42L, input[1])
        LocationDataCenter.stopIMUListenerV3()
        assertTrue(sensors.listeners.isEmpty())
    }

    @Test
    fun l5_imuV3StartFailsWhenSensorCannotRegister() {
        val app = RuntimeEnvironment.getApplication()
        DAppContextCache.setApplicationContext(app)
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // When registration is forced to fail, startIMUListenerV3 returns false.
        sensors.setForceListenersToFail(true)
        assertFalse(LocationDataCenter.startIMUListenerV3())
        sensors.setForceListenersToFail(false)
    }

    @Test
    fun l5_routeOrderWifiAndDeviceDataReachEngineOnEskfThread() {
        val route = byteArrayOf(1, 2, 3)
        val routeIds = longArrayOf(7L, 8L)
        // All of these setters post to the Eskf thread in order, so the one drain below covers all
        // of them.
        LocationDataCenter.setNaviStopInfo(3)
        LocationDataCenter.setRGData(route)
        LocationDataCenter.updateRouteIds(routeIds, 8L)
        LocationDataCenter.setOrderStageInfo(4)
        LocationDataCenter.setOrderIdInfo(1, "order-9")
        LocationDataCenter.setDeviceModel()
        Apollo.putToggle("flp_wifi_location_nav", false, null)
        // With flp_wifi_location_nav off, the Wi-Fi location is dropped and its entry point is
        // never called.
        LocationDataCenter.setDidiWifiLocation(DidiWifiLocation(116.1, 39.1, 30f))
        drain(EskfWorkThreadDispatcher.getInstance())
        assertEquals(3, engineInput("setNaviStopInfo")!![0])
        // The route reaches the engine as the same array instance.
        assertSame(route, engineInput("setRGData")!![0])
        assertArrayEquals(arrayOf<Any>(routeIds, 8L), engineInput("updateRouteIds"))
        assertEquals(4, engineInput("setOrderStageInfo")!![0])
        assertArrayEquals(arrayOf<Any>(1, "order-9"), engineInput("setOrderIdInfo"))
        // setDeviceModel takes no argument; the value it sends is Build.MODEL.
        assertEquals(android.os.Build.MODEL, engineInput("setDeviceModel")!![0])
        assertNull(engineInput("setDidiWifiLocation"))

        Apollo.putToggle("flp_wifi_location_nav", true, null)
        LocationDataCenter.setDidiWifiLocation(DidiWifiLocation(116.2, 39.2, 20f))
        drain(EskfWorkThreadDispatcher.getInstance())
        // With the toggle on, the engine gets the three constructor values in the order they were
        // given.
        assertArrayEquals(arrayOf<Any>(116.2, 39.2, 20f), engineInput("setDidiWifiLocation"))
    }

    @Test
    fun l6_logHelperWritesThroughLoggerAndSkipsEmpty() {
        LogHelper.log("")
        LogHelper.log("fix accepted")
        val logs = ShadowLog.getLogsForTag("NewLoc").map { it.msg }
        // The empty message writes nothing, and a non-empty one gets the [DLS] prefix.
        assertEquals(listOf("[DLS] fix accepted"), logs)
    }

    @Test
    fun l7_isClassExists() {
        assertTrue("com.didi.flp.v3.LocationDataCenter".isClassExists())
        // The check is by fully qualified name; the first name is a class these tests already use.
        assertFalse("com.didi.flp.v3.NoSuchClass".isClassExists())
    }
}
