package com.didi.vdr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the VDR sensor SDK's sensor manager (a device): it keeps the registered listeners and
 * delivers no sensor data.
 */
public final class VDRSensorManager {

    /** A listener registered with the VDR sensor SDK. */
    public interface Listener {
    }

    private static final VDRSensorManager INSTANCE = new VDRSensorManager();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private VDRSensorManager() {
    }

    public static VDRSensorManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    public List<Listener> getListeners() {
        return new ArrayList<>(listeners);
    }
}
