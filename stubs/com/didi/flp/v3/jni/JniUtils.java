package com.didi.flp.v3.jni;

import android.location.Location;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the native fusion engine's JNI entry points. There is no engine here: each call is
 * accepted and its arguments are kept as the engine's latest input of that kind.
 */
public final class JniUtils {

    private static final Map<String, Object[]> INPUTS = new ConcurrentHashMap<>();

    private JniUtils() {
    }

    public static void updateGyroscope(float[] values, long timestamp, long systemTime) {
        keep("updateGyroscope", values, timestamp, systemTime);
    }

    public static void setGNSSMeasurements(String measurements) {
        keep("setGNSSMeasurements", measurements);
    }

    public static void updateGps(Location location) {
        keep("updateGps", location);
    }

    public static void setNaviStopInfo(int flag) {
        keep("setNaviStopInfo", flag);
    }

    public static void setRGData(byte[] data) {
        keep("setRGData", data);
    }

    public static void updateRouteIds(long[] allRouteIds, long currentRouteId) {
        keep("updateRouteIds", allRouteIds, currentRouteId);
    }

    public static void setOrderStageInfo(int orderStage) {
        keep("setOrderStageInfo", orderStage);
    }

    public static void setDidiWifiLocation(double longitude, double latitude, float accuracy) {
        keep("setDidiWifiLocation", longitude, latitude, accuracy);
    }

    public static void setOrderIdInfo(int orderStartFlag, String orderId) {
        keep("setOrderIdInfo", orderStartFlag, orderId);
    }

    public static void setDeviceModel(String model) {
        keep("setDeviceModel", model);
    }

    /** The arguments of the latest call of the named entry point; null before its first call. */
    public static Object[] latestInput(String entryPoint) {
        return INPUTS.get(entryPoint);
    }

    private static void keep(String entryPoint, Object... args) {
        INPUTS.put(entryPoint, args);
    }
}
