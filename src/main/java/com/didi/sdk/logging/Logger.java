/*
 * Writes info lines to the Android log under tag, each prefixed with the name in brackets; only
 * classes in its package can construct one.
 */
package com.didi.sdk.logging;

import android.util.Log;

/**
 * A named logger writing to the Android log under its tag.
 */
public class Logger {

    private final String name;
    private final String tag;

    Logger(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    public void info(String msg) {
        Log.i(tag, "[" + name + "] " + msg);
    }
}
