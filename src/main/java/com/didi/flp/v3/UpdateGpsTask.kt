/*
 * Holds the Location object itself, so JniUtils reads its fields as they stand when the task runs.
 */
package com.didi.flp.v3

import android.location.Location
import com.didi.flp.v3.jni.JniUtils

/**
 * Hands one GNSS fix (WGS-84 unless raw coordinates are configured) to JniUtils when run.
 */
internal class UpdateGpsTask(private val location: Location) : Runnable {
    override fun run() {
        JniUtils.updateGps(location)
    }
}
