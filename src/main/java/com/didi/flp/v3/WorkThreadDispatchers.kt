/*
 * Provides three background dispatchers, each built once on first read through Kotlin's lazy
 * delegate, which is synchronized by default. Each is looked up by name in the shared dispatcher
 * manager, or created there, while the manager's write lock is held. It is then given an exception
 * handler that writes uncaught errors to two logs.
 */
package com.didi.flp.v3

import android.util.Log
import com.didi.flp.v2.FlpV2Log
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcherManager
import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher

val flpWorkThreadDispatcher: IThreadDispatcher by lazy {
    val manager = DLocationThreadDispatcherManager
    // Reuse the registered dispatcher if there is one, otherwise create it, all under the write lock
    manager.lock.writeLock().lock()
    val threadDispatcher = try {
        // If the name is registered but not as a DLocationThreadDispatcher, the safe cast yields
        // null and createDispatcher is called.
        manager.getDispatcher("FLP_V3") as? DLocationThreadDispatcher
            ?: manager.createDispatcher("FLP_V3") as DLocationThreadDispatcher
    } finally {
        manager.lock.writeLock().unlock()
    }
    threadDispatcher.setExceptionHandler { _, throwable ->
        LogHelper.writeException(throwable)
        FlpV2Log.writeLog("flp_v3_work_thread", Log.getStackTraceString(throwable))
    }
    return@lazy threadDispatcher
}

/**
 * Same pattern for the "VDR" dispatcher, whose errors are tagged eskf_work_thread.
 */
val eskfWorkThreadDispatcher: IThreadDispatcher by lazy {
    val manager = DLocationThreadDispatcherManager
    manager.lock.writeLock().lock()
    val threadDispatcher = try {
        manager.getDispatcher("VDR") as? DLocationThreadDispatcher
            ?: manager.createDispatcher("VDR") as DLocationThreadDispatcher
    } finally {
        manager.lock.writeLock().unlock()
    }
    threadDispatcher.setExceptionHandler { _, throwable ->
        LogHelper.writeException(throwable)
        FlpV2Log.writeLog("eskf_work_thread", Log.getStackTraceString(throwable))
    }
    return@lazy threadDispatcher
}

/**
 * Same pattern again, and "DownEph" is both the dispatcher name and the log tag.
 */
val downWorkThreadDispatcher: IThreadDispatcher by lazy {
    val manager = DLocationThreadDispatcherManager
    manager.lock.writeLock().lock()
    val threadDispatcher = try {
        manager.getDispatcher("DownEph") as? DLocationThreadDispatcher
            ?: manager.createDispatcher("DownEph") as DLocationThreadDispatcher
    } finally {
        manager.lock.writeLock().unlock()
    }
    threadDispatcher.setExceptionHandler { _, throwable ->
        LogHelper.writeException(throwable)
        FlpV2Log.writeLog("DownEph", Log.getStackTraceString(throwable))
    }
    return@lazy threadDispatcher
}
