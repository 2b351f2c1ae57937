/*
 * Keeps one process-wide registry of named thread dispatchers behind a reentrant read-write lock.
 * The write-lock holder may also take the read lock, so getOrCreateDispatcher can call the other
 * methods inside its own lock, making check-then-create atomic.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.withLock

object DLocationThreadDispatcherManager {
    private val dispatchers = mutableMapOf<String, IThreadDispatcher>()
    /**
     * Public because the public inline getOrCreateDispatcher cannot reach private members.
     */
    val lock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    fun getDispatcher(name: String): IThreadDispatcher? {
        lock.read {
            return dispatchers[name]
        }
    }

    fun createDispatcher(name: String): IThreadDispatcher {
        lock.writeLock().withLock {
            return DLocationThreadDispatcher(name).apply {
                dispatchers[name] = this
            }
        }
    }

    inline fun <reified T : IThreadDispatcher> getOrCreateDispatcher(name: String): T {
        lock.writeLock().withLock {
            // An existing entry that is not a T gets replaced by a new dispatcher.
            return getDispatcher(name) as? T ?: createDispatcher(name) as T
        }
    }

    fun stopAllDispatchers() {
        lock.writeLock().withLock {
            dispatchers.forEach { (_, dispatcher) ->
                dispatcher.stop()
            }
            // Cleared after stopping, so later lookups create fresh dispatchers.
            dispatchers.clear()
        }
    }
}
