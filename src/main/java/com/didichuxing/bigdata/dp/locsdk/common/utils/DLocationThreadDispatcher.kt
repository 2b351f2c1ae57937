/*
 * Implements IThreadDispatcher with one HandlerThread started in the constructor, so tasks run one
 * at a time in the order they were posted.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import android.os.Handler
import android.os.HandlerThread

/**
 * Runs posted work on its own HandlerThread, named after the dispatcher. With an exception handler
 * set, an exception thrown by posted work goes to it and the thread keeps running; otherwise it
 * escapes to the thread's uncaught exception handler.
 */
class DLocationThreadDispatcher(name: String) : IThreadDispatcher {
    private val thread = HandlerThread(name).apply { start() }
    private val handler = Handler(thread.looper)

    @Volatile
    private var exceptionHandler: Thread.UncaughtExceptionHandler? = null

    override fun post(runnable: Runnable) {
        handler.post {
            // Read when the task runs, not when it was posted, so a handler set later still covers
            // tasks already queued; volatile makes a handler set on another thread visible here.
            val onError = exceptionHandler
            if (onError == null) {
                runnable.run()
            } else {
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    onError.uncaughtException(thread, e)
                }
            }
        }
    }

    override fun stop() {
        // quitSafely lets messages already due finish and drops delayed ones; anything posted
        // after that never runs.
        thread.quitSafely()
    }

    fun setExceptionHandler(handler: Thread.UncaughtExceptionHandler) {
        exceptionHandler = handler
    }

    fun setUncaughtExceptionHandler(handler: Thread.UncaughtExceptionHandler) {
        thread.uncaughtExceptionHandler = handler
    }
}
