package com.didi.map.core.point;

/**
 * Stand-in for the map engine's point type; the navigation info only holds it.
 */
public class GeoPoint {
}
