/*
 * Route point plus pass and via indexes; its copy constructor copies both indexes but leaves point
 * null.
 */
package com.didi.hawiinav.route.model;

import com.didi.map.outer.model.LatLng;

public class ViaPoint extends RoutePoint {

    public LatLng point;
    /**
     * Starts at -1 rather than 0.
     */
    public int passIndex = -1;
    public int viaIndex;

    public ViaPoint() {

    }

    public ViaPoint(ViaPoint viaPoint) {
        super(viaPoint);
        viaIndex = viaPoint.viaIndex;
        passIndex = viaPoint.passIndex;
    }
}
