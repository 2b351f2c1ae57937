/*
 * Cannot be instantiated; it only serves as the outer name of the OnReadyListener interface.
 */
package com.didi.sdk.map.mappoiselect.widget;

/**
 * The departure marker's view; its readiness is reported through {@link OnReadyListener}.
 */
public final class DepartureMarkerView {

    private DepartureMarkerView() {
    }

    public interface OnReadyListener {
        void onReady();
    }
}
