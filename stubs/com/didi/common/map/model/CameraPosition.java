package com.didi.common.map.model;

/**
 * Stand-in for the map SDK's camera position: the centre and the zoom level.
 */
public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
