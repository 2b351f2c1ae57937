/*
 * Plain navigation data holder: public fields for segment endpoints, distances, timing and road
 * attributes, with no logic linking them.
 */
package com.didi.hawiinav.route.model;

import com.didi.map.core.point.GeoPoint;

public class NaviInfo {

    /**
     * The _B pair reuses the values 0 and 1 of the plain STATE set, so a stored int alone cannot
     * tell which set it came from.
     */
    public static final int STATE_0_B = 0;
    public static final int STATE_1_B = 1;

    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;

    public GeoPoint startPoint;
    public GeoPoint endPoint;
    public int segmentLength;
    public int remainDistance;
    public int etaSeconds;
    public int trafficState;
    public int speedLimit;
    public int laneCount;
    public long updateTime;
    public String nextRoadName;
    public int curveLevel;
    public int turnType;
}
