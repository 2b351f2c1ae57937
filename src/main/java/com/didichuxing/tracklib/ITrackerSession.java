/*
 * Gives the tracker the extra string of the current session.
 */
package com.didichuxing.tracklib;

/** The host's current tracking session. */
public interface ITrackerSession {
    String getExtra();
}
