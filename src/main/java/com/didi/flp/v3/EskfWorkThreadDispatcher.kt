/*
 * A static accessor for Java callers; every call returns the same dispatcher object.
 */
package com.didi.flp.v3

import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher

/**
 * The ESKF fusion engine's work thread ("VDR"), made once by [eskfWorkThreadDispatcher].
 */
object EskfWorkThreadDispatcher {
    @JvmStatic
    fun getInstance(): IThreadDispatcher = eskfWorkThreadDispatcher
}
