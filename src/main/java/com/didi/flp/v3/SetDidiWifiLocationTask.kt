/*
 * Holds the whole fix until the task runs, then passes longitude, accuracy and latitude to
 * JniUtils in one call, with longitude before latitude.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation

/**
 * Hands one Wi-Fi position fix to JniUtils when run.
 */
internal class SetDidiWifiLocationTask(private val didiWifiLocation: DidiWifiLocation) : Runnable {
    override fun run() {
        JniUtils.setDidiWifiLocation(
            didiWifiLocation.longitude,
            didiWifiLocation.latitude,
            didiWifiLocation.accuracy
        )
    }
}
