/*
 * Equality and hash depend only on address, and a null address hashes as 0, so two steps at one
 * address count as one in a set.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawaii.utils.ObjectUtils;

/**
 * A step of a route, at an address.
 */
public class RouteStep {

    public String address = "";

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RouteStep && ObjectUtils.isEqual(((RouteStep) obj).address, address);
    }

    @Override
    public int hashCode() {
        return address != null ? address.hashCode() : 0;
    }
}
