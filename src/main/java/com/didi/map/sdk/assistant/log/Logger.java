/*
 * One shared instance writes every message at info level with Log.i, under the caller's tag rather
 * than a fixed one.
 */
package com.didi.map.sdk.assistant.log;

import android.util.Log;

/**
 * The assistant's log: writes each line to the Android log under the given tag.
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
