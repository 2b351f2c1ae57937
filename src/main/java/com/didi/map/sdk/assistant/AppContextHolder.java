/*
 * Keeps one process-wide Context in a volatile static field; setAppContext stores the application
 * context and ignores null, so getAppContext returns null until the first non-null set.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;

public class AppContextHolder {
    private static volatile Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
