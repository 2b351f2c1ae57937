/*
 * Captures the flag when the task is built and passes it unchanged when it runs.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

/**
 * Hands the navigation stop flag to JniUtils when run.
 */
internal class SetNaviStopInfoTask(private val flag: Int) : Runnable {
    override fun run() {
        JniUtils.setNaviStopInfo(flag)
    }
}
