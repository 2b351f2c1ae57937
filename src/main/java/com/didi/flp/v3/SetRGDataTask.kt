/*
 * Holds the array itself, not a copy, so JniUtils gets its contents as they are at run time.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

/**
 * Hands the route guidance data to JniUtils when run.
 */
internal class SetRGDataTask(private val data: ByteArray) : Runnable {
    override fun run() {
        JniUtils.setRGData(data)
    }
}
