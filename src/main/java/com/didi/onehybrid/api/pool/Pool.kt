package com.didi.onehybrid.api.pool

/**
 * acquire may return null, and callers such as the web view factory then build a fresh instance.
 */
interface Pool<T> {
    /**
     * Acquire an instance from the pool
     */
    fun acquire(): T?

    /**
     * Return an instance to the pool
     */
    fun release(instance: T): Boolean

    /**
     * Get the current size of the pool
     */
    fun size(): Int

    fun resize(newSize: Int)
}
