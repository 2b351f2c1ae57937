/*
 * Holds one departure POI and a flag: waitForCamera sets both, and onCameraArrived clears only the
 * flag, so the POI stays readable after arrival.
 */
package com.didi.sdk.map.mappoiselect.departure.controller;

import com.sdk.poibase.model.RpcPoi;

/**
 * Keeps the departure POI and whether the map camera is still on its way to it.
 */
public class DepartureController {

    /**
     * Null until the first waitForCamera.
     */
    private RpcPoi departurePoi;
    private boolean waitingForCamera;

    /** The camera is being moved to this departure POI. */
    public void waitForCamera(RpcPoi poi) {
        departurePoi = poi;
        waitingForCamera = true;
    }

    public RpcPoi getDeparturePoi() {
        return departurePoi;
    }

    public boolean isWaitingForCamera() {
        return waitingForCamera;
    }

    public void onCameraArrived() {
        waitingForCamera = false;
    }
}
