package com.logging.core.util;

import android.util.Log;

/**
 * Stand-in for the outside logging library: tagged lines go to the Android log.
 */
public final class Logger {

    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static String tag(String name) {
        return name;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
