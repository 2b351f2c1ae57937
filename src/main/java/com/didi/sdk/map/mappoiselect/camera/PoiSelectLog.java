/*
 * Writes a message at info level through a new SDK logger named after the given tag.
 */
package com.didi.sdk.map.mappoiselect.camera;

import com.didi.sdk.log.SdkLoggerFactory;

/**
 * The POI select log.
 */
public final class PoiSelectLog {

    private PoiSelectLog() {
    }

    public static void log(String tag, String msg) {
        SdkLoggerFactory.getLogger(tag).info(msg);
    }
}
