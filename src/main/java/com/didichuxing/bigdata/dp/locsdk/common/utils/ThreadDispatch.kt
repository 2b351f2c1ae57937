/*
 * Provides a lazily built main-looper Handler; runDsl posts its block to the dispatcher, while dsl
 * runs it immediately and returns the receiver.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import android.os.Handler
import android.os.Looper

val mainThread by lazy {
    Handler(Looper.getMainLooper())
}

inline fun IThreadDispatcher.runDsl(crossinline block: IThreadDispatcher.() -> Unit) {
    post { block() }
}

inline fun IThreadDispatcher.dsl(block: IThreadDispatcher.() -> Unit): IThreadDispatcher {
    block()
    return this
}
