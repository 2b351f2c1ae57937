package com.didi.vdr;

/**
 * Stand-in for the VDR SDK's raw GNSS measurements callback: the measurements as text.
 */
public interface GNSSMeasurementsListener {
    void onGnssMeasurementsReceived(String eventArgs);
}
