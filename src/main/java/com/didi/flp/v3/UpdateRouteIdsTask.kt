/*
 * The route ID array may be null and is passed on as it is, together with the current ID, in one
 * call.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

/**
 * Hands all route IDs and the current one to JniUtils when run.
 */
internal class UpdateRouteIdsTask(private val allRouteID: LongArray?, private val currentRouteID: Long) : Runnable {
    override fun run() {
        JniUtils.updateRouteIds(allRouteID, currentRouteID)
    }
}
