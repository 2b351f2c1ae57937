/*
 * Holds at most one ready listener, each set replacing the last, and calls it whenever notifyReady
 * runs; with no listener set, the call does nothing.
 */
package com.didi.sdk.map.mappoiselect.hpdeparturemarker;

import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;

/**
 * The departure marker of the home page map; tells its listener when it is ready.
 */
public class HpDepartureMarker {

    private DepartureMarkerView.OnReadyListener onReadyListener;

    /**
     * A listener set after notifyReady is not told about the earlier readiness.
     */
    public void setOnReadyListener(DepartureMarkerView.OnReadyListener listener) {
        onReadyListener = listener;
    }

    /** Called once the marker is shown on the map. */
    public void notifyReady() {
        if (onReadyListener != null) {
            onReadyListener.onReady();
        }
    }
}
