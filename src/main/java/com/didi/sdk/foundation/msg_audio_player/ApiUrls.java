/*
 * Holds one process-wide string, empty until setBaseUrl is called; it is volatile, so a value set
 * on one thread is read on the others.
 */
package com.didi.sdk.foundation.msg_audio_player;

/**
 * The base URL that relative audio paths are resolved against (a setting of the host).
 */
public final class ApiUrls {

    private static volatile String baseUrl = "";

    private ApiUrls() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
