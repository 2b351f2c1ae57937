/*
 * Opens the app-private preferences file named TrackerConstants.DRIVER_INFO_KEY; getEditor returns
 * a new editor on every call, and its changes land only after apply or commit.
 */
package com.didichuxing.tracklib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.didichuxing.tracklib.security.TrackerConstants;

/** The tracker's driver preferences file. */
public class SpPrefs {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(TrackerConstants.DRIVER_INFO_KEY, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }
}
