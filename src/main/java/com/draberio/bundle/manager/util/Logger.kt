/*
 * Sends bundle manager messages to the Android log under one tag: log at info level, logError at
 * error level.
 */
package com.draberio.bundle.manager.util

import android.util.Log

object Logger {
    private const val TAG = "DRNBundle"

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun logError(msg: String) {
        Log.e(TAG, msg)
    }
}
