/*
 * A contract for a worker that runs posted tasks in order until it is stopped.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

/**
 * A named work thread that runs posted work in order.
 */
interface IThreadDispatcher {
    fun post(runnable: Runnable)

    fun stop()
}
