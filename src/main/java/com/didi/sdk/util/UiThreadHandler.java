/*
 * Forwards delayed posts to HandlerUtil, so both classes use one main-thread handler.
 */
package com.didi.sdk.util;

import com.didi.sdk.tools.utils.HandlerUtil;

/**
 * Runs tasks on the main (UI) thread.
 */
public final class UiThreadHandler {

    private UiThreadHandler() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HandlerUtil.postDelayed(runnable, delayMillis);
    }
}
