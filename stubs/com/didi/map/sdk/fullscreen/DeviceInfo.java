package com.didi.map.sdk.fullscreen;

import android.os.Build;

import java.util.Locale;

/**
 * Stand-in for the map SDK's device info: the device brand from Build, in lower case.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
    }
}
