/*
 * Captures the stage when the task is built and passes it unchanged when it runs.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

/**
 * Hands the order stage to JniUtils when run.
 */
internal class SetOrderStageInfoTask(private val orderStage: Int) : Runnable {
    override fun run() {
        JniUtils.setOrderStageInfo(orderStage)
    }
}
