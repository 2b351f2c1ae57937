/*
 * Static helpers that recenter a map camera on a coordinate, either instantly or with a 100 ms
 * animation, and can force zoom 18. A second helper waits `delay` ms, then posts work through
 * UiThreadHandler that attaches a ready listener to the departure marker. When the marker reports
 * ready, the listener checks whether the camera center matches the controller's departure POI. It
 * calls the controller's arrival hook only if the controller is still waiting for the camera.
 */
package com.didi.sdk.map.mappoiselect.camera;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.SdkLoggerFactory;
import com.didi.sdk.map.mappoiselect.departure.controller.DepartureController;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;
import com.didi.sdk.util.UiThreadHandler;

public class CameraMoveHelper {
    private static final String logTag = "CameraMoveHelper";


    /**
     * Default path: an animated move that keeps the current zoom.
     */
    public static void moveCamera(Map map, LatLng latLng) {
        moveCamera(map, latLng, true, false);
    }

    public static void moveCamera(Map map, LatLng latLng, boolean animate, boolean normalZoom) {
        if (latLng == null || map == null) {
            return;
        }
        // Any running camera animation is stopped first, so an earlier move does not keep driving
        // the camera once this one starts.
        map.stopAnimation();

        if (!animate) {
            // With normalZoom the zoom is pinned to 18. Otherwise only the target changes and the
            // current zoom is kept.
            if (normalZoom) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
            return;
        }

        SdkLoggerFactory.getLogger(logTag).info("animateCamera " + latLng);
        LatLng oldCenter = map.getCameraPosition().target; // log for debug
        SdkLoggerFactory.getLogger(logTag).info("map center before moveCamera:" + oldCenter);
        if (normalZoom) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,
                    18.0F), 100, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        }
        LatLng newCenter = map.getCameraPosition().target;  // log for debug
        SdkLoggerFactory.getLogger(logTag).info("map center after moveCamera:" + newCenter);
    }

    /**
     * If departureMarker is null, nothing happens after the delay. callback is used without a null
     * check, and so are its departure POI and base_info, so they must be non-null by the time the
     * marker reports ready.
     */
    public static void moveToMarkerWhenReady(final Map map, final HpDepartureMarker departureMarker,
                                             final DepartureController callback, long delay) {
        UiThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (departureMarker != null) {
                    departureMarker.setOnReadyListener(new DepartureMarkerView.OnReadyListener() {
                        @Override
                        public void onReady() {
                            LatLng targetLatLng = new LatLng(callback.getDeparturePoi().base_info.lat, callback.getDeparturePoi().base_info.lng);
                            LatLng centerLatLng = map.getCameraPosition().target;
                            // Arrival counts only when the camera target equals the POI
                            // coordinates by LatLngUtil.isSameLatLng and the controller still
                            // reports isWaitingForCamera. This stops a late or mismatched ready
                            // event from signalling arrival.
                            if (null != centerLatLng && LatLngUtil.isSameLatLng(targetLatLng, centerLatLng)
                                    && callback.isWaitingForCamera()) {
                                callback.onCameraArrived();
                            }
                        }
                    });
                }
            }
        }, delay);
    }
}
