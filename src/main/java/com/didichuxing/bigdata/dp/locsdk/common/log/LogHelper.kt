/*
 * Sends SDK log text to a logging-library Logger built on first use; log and writeException both
 * pass through logBamai, which drops null or empty text.
 */
package com.didichuxing.bigdata.dp.locsdk.common.log

import android.text.TextUtils
import android.util.Log
import com.didi.sdk.logging.Logger
import com.didi.sdk.logging.LoggerFactory

object LogHelper {

    /**
     * If creating the logger throws, the lazy value stays null, so every later call skips logging
     * without retrying.
     */
    private val loggerDelegate = lazy {
        try {
            LoggerFactory.getLogger("DLS", "NewLoc")
        } catch (e: Throwable) {
            null
        }
    }

    fun forceLogBamai(log: String?) {
        if (TextUtils.isEmpty(log)) {
            return
        }
    }

    fun logBamai(log: String?) {
        if (TextUtils.isEmpty(log)) {
            return
        }

        getLogger()?.info(log)
    }

    fun log(log: String?) {
        logBamai(log)
    }

    fun writeException(throwable: Throwable) {
        logBamai("writeException ->" + Log.getStackTraceString(throwable))
    }

    private fun getLogger(): Logger? {
        return loggerDelegate.value
    }
}
