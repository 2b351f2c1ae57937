package com.didi.hawiinav.core.model.car;

/**
 * The vehicle a route was planned for.
 */
public class CarInfo {
}
