package com.didi.hawiinav.core.model.car;

/**
 * A traffic light on a route.
 */
public class TrafficLight {
}
