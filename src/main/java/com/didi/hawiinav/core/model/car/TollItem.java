package com.didi.hawiinav.core.model.car;

/**
 * A toll station on a route.
 */
public class TollItem {
}
