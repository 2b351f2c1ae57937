/*
 * Writes the SDK's messages to the Android debug log under one tag.
 */
package com.ralterix.dfbasesdk.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "dfbasesdk";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
