/*
 * An immutable wrapper around a coordinate system name, stored as given, even null, and returned
 * by getValue.
 */
package com.didichuxing.tracklib;

/** The coordinate system the host reports positions in, by its name. */
public class GPSCoordinate {
    private final String value;

    public GPSCoordinate(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
