package com.didi.map.common.utils;

import android.location.Location;

import com.didi.map.outer.model.LatLng;

/**
 * Stand-in for the map SDK's geometry helper: the distance between two points, in metres.
 */
public final class GeoUtils {

    private GeoUtils() {
    }

    public static double distanceBetween(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
}
