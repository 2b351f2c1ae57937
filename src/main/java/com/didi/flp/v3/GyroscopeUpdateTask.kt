/*
 * A Runnable that passes one gyroscope reading and its two timestamps to native code.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

internal class GyroscopeUpdateTask(
    private val values: FloatArray,
    private val timestamp: Long,
    private val systemTime: Long
) :
    Runnable {
    override fun run() {
        JniUtils.updateGyroscope(values, timestamp, systemTime)
    }
}
