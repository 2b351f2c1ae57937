/*
 * Creates a new Logger on every call; loggers are neither cached nor shared.
 */
package com.didi.sdk.logging;

/**
 * Hands out {@link Logger}s by name and tag.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(String name, String tag) {
        return new Logger(name, tag);
    }
}
