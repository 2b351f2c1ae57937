package com.didi.hawiinav.core.model.car;

/**
 * A segment of a route.
 */
public class RouteSegment {
}
