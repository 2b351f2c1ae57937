/*
 * A single static Logger whose private constructor makes getLogger the only way to reach it; it
 * writes at info level under the caller's tag.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business layer's logger, writing to the Android log.
 */
public final class LoggerProvider {

    private static final Logger LOGGER = new Logger();

    private LoggerProvider() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static final class Logger {

        private Logger() {
        }

        public void log(String tag, String msg) {
            Log.i(tag, msg);
        }
    }
}
