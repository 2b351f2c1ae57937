/*
 * Lists the host apps, with a single value.
 */
package com.didichuxing.tracklib;

/** The app that hosts the tracker. */
public enum AppSource {
    DIDI_HITCHHIKING
}
