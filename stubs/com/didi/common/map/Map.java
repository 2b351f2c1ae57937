package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;

/**
 * Stand-in for the map SDK's map: a renderer that is not rebuilt. It keeps the camera state and
 * draws nothing; an animation reaches its end at once.
 */
public class Map {

    private CameraPosition cameraPosition = new CameraPosition(null, 0F);

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** Nothing to stop: animations end as they start. */
    public void stopAnimation() {
    }

    public interface CancelableCallback {
        void onFinish();
    }
}
