/*
 * Subclasses own the stream format through writeTo and readFrom, and the content they write plays
 * no part in equality. Two routes with the same type and id collide as keys in sets and maps.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawaii.utils.ObjectUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A route that can be written to and read from a stream; routes of one type and id are equal.
 */
public abstract class BaseRoute {

    public int routeType;

    public String routeId = "";

    public abstract void writeTo(DataOutputStream dos) throws Exception;

    public abstract void readFrom(DataInputStream dis) throws Exception;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BaseRoute)) {
            return false;
        }
        BaseRoute route = (BaseRoute) obj;
        // Because the test is instanceof, instances of two different subclasses can be equal when
        // their type and id match.
        return route.routeType == routeType && ObjectUtils.isEqual(route.routeId, routeId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, and a null routeId counts as 0; for example, type 2 with id "a"
        // gives 31*2 + 97 = 159.
        return 31 * routeType + (routeId != null ? routeId.hashCode() : 0);
    }
}
