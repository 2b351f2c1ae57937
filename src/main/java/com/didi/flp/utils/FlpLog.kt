/*
 * One static entry point, so Java callers write fusion logs as FlpLog.log(msg).
 */
package com.didi.flp.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

/**
 * The fusion location log, written through the location SDK's logger.
 */
object FlpLog {
    @JvmStatic
    fun log(msg: String) {
        LogHelper.log(msg)
    }
}
