package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics SDK: there is no analytics server here, so each event is written to the
 * log (tag "OmegaSDK").
 */
public final class OmegaSDK {

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        trackEvent(eventId, "", attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Log.i("OmegaSDK", eventId + (label == null || label.isEmpty() ? "" : " [" + label + "]") + " " + attrs);
    }
}
