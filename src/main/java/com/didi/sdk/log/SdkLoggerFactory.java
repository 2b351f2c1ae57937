/*
 * Gets a Logger whose name and tag are both the given tag, so each line reads "[tag] msg".
 */
package com.didi.sdk.log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

/**
 * Hands out the SDK's loggers by tag.
 */
public final class SdkLoggerFactory {

    private SdkLoggerFactory() {
    }

    public static Logger getLogger(String tag) {
        return LoggerFactory.getLogger(tag, tag);
    }
}
