/*
 * Idle views wait in a deque under one lock. acquire gives the oldest or null. release appends and
 * returns true unless the pool is full or already holds that view.
 */
package com.didi.onehybrid.android.pool

import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.pool.Pool

/**
 * Keeps up to [maxSize] idle web views for reuse.
 */
class WebViewPool(private var maxSize: Int) : Pool<IWebView> {
    private val idle = ArrayDeque<IWebView>()

    @Synchronized
    override fun acquire(): IWebView? = idle.removeFirstOrNull()

    @Synchronized
    override fun release(instance: IWebView): Boolean {
        if (idle.size >= maxSize || idle.contains(instance)) {
            return false
        }
        idle.addLast(instance)
        return true
    }

    @Synchronized
    override fun size(): Int = idle.size

    @Synchronized
    override fun resize(newSize: Int) {
        maxSize = newSize
        // Shrinking drops the newest views first: three idle views with newSize 1 keep only the
        // oldest.
        while (idle.size > maxSize) {
            idle.removeLast()
        }
    }

    companion object {
        @JvmStatic
        val shared: Pool<IWebView> = WebViewPool(1)
    }
}
