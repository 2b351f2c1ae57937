/*
 * Reads device and app values for request params. getChannelId, getIMEI and getScreenHeight use
 * the context that init stores, so init has to run first. getVersionName uses the context passed
 * in, and getModel needs no context. The string getters that can fail return an empty string
 * rather than null.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Device and app values for request params. {@link #init} keeps the application context that the
 * context-free getters read.
 */
public final class SystemUtil {

    private static Context appContext;

    private SystemUtil() {
    }

    public static void init(Context context) {
        // Keeping the application context instead of an Activity avoids holding a screen alive;
        // the given context is the fallback when it has no application context.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be unset in the manifest, so null is mapped to an empty string.
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** The distribution channel from the application's meta-data "channel", else "". */
    public static String getChannelId() {
        try {
            ApplicationInfo info = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // String.valueOf turns non-string meta-data, such as an integer 5, into "5".
            return metaData != null && metaData.get("channel") != null ? String.valueOf(metaData.get("channel")) : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The device id apps may read: the secure ANDROID_ID. */
    public static String getIMEI() {
        String id = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null, so it is mapped to an empty string.
        return id != null ? id : "";
    }

    public static int getScreenHeight() {
        return appContext.getResources().getDisplayMetrics().heightPixels;
    }
}
