package com.didichuxing.security.safecollector;

import android.content.Context;

/**
 * Stand-in for the security SDK's app id provider: the package name of the running app.
 */
public final class AppIdProvider {

    private AppIdProvider() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
