/*
 * Cannot be instantiated; it only holds the Poi type, which has no fields of its own.
 */
package com.didi.sdk.business.api;

/**
 * Map service of the host.
 */
public final class MapServiceProvider {

    private MapServiceProvider() {
    }

    /**
     * A point of interest on an order: pick-up, drop-off or a way point.
     */
    public static class Poi {
    }
}
