/*
 * One static call that puts the tag in brackets before the message; tag "GPS" and message "ok"
 * give "[GPS] ok".
 */
package com.didi.flp.v2

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

/**
 * Tagged fusion location log lines, written through the location SDK's logger.
 */
object FlpV2Log {
    @JvmStatic
    fun writeLog(tag: String, msg: String) {
        LogHelper.log("[$tag] $msg")
    }
}
