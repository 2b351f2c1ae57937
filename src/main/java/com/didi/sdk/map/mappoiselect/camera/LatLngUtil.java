/*
 * Tells whether two coordinates are the same point within a fixed tolerance.
 */
package com.didi.sdk.map.mappoiselect.camera;

import com.didi.common.map.model.LatLng;

/**
 * Coordinate comparisons for the POI select map.
 */
public final class LatLngUtil {

    /** Degrees within which two coordinates count as the same point (about 0.1 m). */
    private static final double SAME_EPSILON = 1e-6;

    private LatLngUtil() {
    }

    public static boolean isSameLatLng(LatLng a, LatLng b) {
        // Both differences must be strictly below 1e-6: a latitude gap of 5e-7 matches and one of
        // 2e-6 does not; null on either side, even on both, gives false.
        return a != null && b != null && Math.abs(a.latitude - b.latitude) < SAME_EPSILON
                && Math.abs(a.longitude - b.longitude) < SAME_EPSILON;
    }
}
