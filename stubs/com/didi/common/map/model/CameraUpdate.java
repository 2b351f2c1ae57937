package com.didi.common.map.model;

/**
 * Stand-in for the map SDK's camera update: a new centre, and a new zoom unless it is NaN.
 */
public class CameraUpdate {

    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public CameraPosition applyTo(CameraPosition position) {
        return new CameraPosition(target, Float.isNaN(zoom) ? position.zoom : zoom);
    }
}
