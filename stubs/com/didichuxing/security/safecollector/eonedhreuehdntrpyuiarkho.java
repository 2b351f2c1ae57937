package com.didichuxing.security.safecollector;

import android.content.Context;

/**
 * Stand-in for the security SDK's collector: the app's id is its application id (the package name).
 */
public final class eonedhreuehdntrpyuiarkho {

    private eonedhreuehdntrpyuiarkho() {
    }

    public static String eonedhreuehdntrfkugod(Context context) {
        return AppIdProvider.getPackageName(context);
    }
}
