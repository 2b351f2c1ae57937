/*
 * Writes each message at debug level with Log.d under the caller's tag.
 */
package com.didi.onehybrid.util.log

import android.util.Log

object LogUtil {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
