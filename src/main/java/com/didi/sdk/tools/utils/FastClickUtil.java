/*
 * Debounces taps process-wide with one shared timestamp, guarded by the class lock.
 */
package com.didi.sdk.tools.utils;

import android.os.SystemClock;

/**
 * Tells a tap that follows the last accepted one too closely, so that a burst of taps acts once.
 */
public final class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;

    /**
     * Starts 500 ms before zero, so the very first tap is never fast.
     */
    private static long lastClickTime = -MIN_INTERVAL_MS;

    private FastClickUtil() {
    }

    /**
     * True when less than {@link #MIN_INTERVAL_MS} passed since the last tap that was let through; a
     * tap that is let through becomes the new reference.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastClickTime;
        // Taps at 1000, 1300 and 1600 ms: the tap at 1300 is fast (300 ms), and the one at 1600 is
        // not, being 600 ms after 1000, because rejected taps keep the old reference.
        if (elapsed >= 0 && elapsed < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
