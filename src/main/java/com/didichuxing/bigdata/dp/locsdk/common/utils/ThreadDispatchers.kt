/*
 * Lazily builds two shared named dispatchers, "Log" and "Ordinary", from the manager's registry,
 * then routes each one's uncaught exceptions to LogHelper; the lookup and creation run under the
 * manager's write lock so they happen as one step.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

// Reuses the named dispatcher when one exists, otherwise creates it under the manager's write lock.
val logWorkThreadDispatcher: IThreadDispatcher by lazy {
    DLocationThreadDispatcherManager.lock.writeLock().lock()
    try {
        // The safe cast treats a registered dispatcher of another type as absent, so a new one
        // gets created.
        DLocationThreadDispatcherManager.getDispatcher("Log") as? DLocationThreadDispatcher
            ?: DLocationThreadDispatcherManager.createDispatcher("Log") as DLocationThreadDispatcher
    } finally {
        DLocationThreadDispatcherManager.lock.writeLock().unlock()
    }.apply {
        // Runs after the lock is released, and only logs the exception.
        setUncaughtExceptionHandler { _, e ->
            run { LogHelper.writeException(e) }
        }
    }
}

val ordinaryWorkThreadDispatcher: IThreadDispatcher by lazy {
    DLocationThreadDispatcherManager.lock.writeLock().lock()
    try {
        DLocationThreadDispatcherManager.getDispatcher("Ordinary") as? DLocationThreadDispatcher
            ?: DLocationThreadDispatcherManager.createDispatcher("Ordinary") as DLocationThreadDispatcher
    } finally {
        DLocationThreadDispatcherManager.lock.writeLock().unlock()
    }.apply {
        setUncaughtExceptionHandler { _, e ->
            run { LogHelper.writeException(e) }
        }
    }
}
