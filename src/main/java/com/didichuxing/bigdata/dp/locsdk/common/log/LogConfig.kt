/*
 * A process-wide holder for one context, created eagerly; setContext keeps the application context
 * when there is one, and getContext returns null until setContext is called.
 */
package com.didichuxing.bigdata.dp.locsdk.common.log

import android.content.Context

/**
 * Holds the application context the location SDK's logging runs with.
 */
class LogConfig private constructor() {

    private var appContext: Context? = null

    fun setContext(context: Context) {
        appContext = context.applicationContext ?: context
    }

    fun getContext(): Context? = appContext

    companion object {
        private val instance = LogConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
