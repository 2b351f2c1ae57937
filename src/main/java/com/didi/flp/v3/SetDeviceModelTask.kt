/*
 * Reads Build.MODEL when the task runs, not when it is built, and passes it unchanged.
 */
package com.didi.flp.v3

import android.os.Build
import com.didi.flp.v3.jni.JniUtils

/**
 * Hands the device model to JniUtils when run.
 */
internal class SetDeviceModelTask : Runnable {
    override fun run() {
        JniUtils.setDeviceModel(Build.MODEL)
    }
}
