/*
 * Plain public int fields that are zero until set, with no checks on their values.
 */
package com.didi.hawiinav.route.model;

/**
 * Times for a route time cache: the start in seconds, or else in minutes, and the end.
 */
public class CacheConfig {
    public int startSeconds;
    public int startMinutes;
    public int endTime;
}
