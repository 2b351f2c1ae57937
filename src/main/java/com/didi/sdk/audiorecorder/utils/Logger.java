/*
 * Static-only helper that writes every message at info level under the fixed tag "AudioRecorder".
 */
package com.didi.sdk.audiorecorder.utils;

import android.util.Log;

public final class Logger {

    private static final String TAG = "AudioRecorder";

    private Logger() {
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
