package com.didi.vdr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the VDR SDK's manager (a device): it keeps the GNSS measurements listeners, accepts
 * route data and measures nothing itself.
 */
public final class VDRManager {

    private static final VDRManager INSTANCE = new VDRManager();

    private final List<GNSSMeasurementsListener> gnssListeners = new CopyOnWriteArrayList<>();

    private VDRManager() {
    }

    public static VDRManager getInstance() {
        return INSTANCE;
    }

    public void addGnssMeasurementsListener(GNSSMeasurementsListener listener) {
        if (!gnssListeners.contains(listener)) {
            gnssListeners.add(listener);
        }
    }

    public void removeGnssMeasurementsListener(GNSSMeasurementsListener listener) {
        gnssListeners.remove(listener);
    }

    public List<GNSSMeasurementsListener> getGnssMeasurementsListeners() {
        return new ArrayList<>(gnssListeners);
    }

    /** Route bytes, all route IDs and the current one; the stand-in has no route matching. */
    public void setRouteData(byte[] routeData, long[] allRouteIds, long currentRouteId) {
    }
}
