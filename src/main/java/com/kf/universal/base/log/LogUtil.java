/*
 * Thin wrappers over the Android log under the caller's tag: d writes at debug level, fi at info
 * level.
 */
package com.kf.universal.base.log;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
