/*
 * Describes a point on a route by location, road name, address and description, with id inherited
 * from BaseModel. The copy constructor and copy() each build a new LatLng from the source
 * location. isWithinDistance and equals compare two points.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawaii.utils.ObjectUtils;
import com.didi.hawiinav.base.BaseModel;
import com.didi.map.common.utils.GeoUtils;
import com.didi.map.outer.model.LatLng;

public class RoutePoint extends BaseModel {

    public static final int DEFAULT_TYPE = 0;
    public LatLng location;
    public String roadName = "";
    public String address = "";
    public String description = "";


    public RoutePoint() {

    }

    /**
     * Copies address, description, location (when set) and id; roadName is not copied and stays empty.
     */
    public RoutePoint(RoutePoint routePoint) {
        address = routePoint.address;
        description = routePoint.description;
        if (routePoint.location != null) {
            // A new LatLng, so reassigning the source's location afterwards does not affect this
            // copy.
            location = new LatLng(routePoint.location);
        }
        id = routePoint.id;

    }

    public boolean isWithinDistance(RoutePoint another, int metres) {
        // False whenever either location is null. Otherwise the bound is inclusive, so metres 0
        // matches only points at zero distance.
        if (location != null && another.location != null
                && GeoUtils.distanceBetween(location, another.location) <= metres) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the copy constructor, this copies roadName but not id; like it, it leaves location
     * null when the source has none.
     */
    public RoutePoint copy() {
        RoutePoint point = new RoutePoint();
        point.roadName = roadName;
        point.address = address;
        point.description = description;
        if (location != null) {
            point.location = new LatLng(location);
        }
        return point;
    }


    @Override
    public boolean equals(Object obj) {
        // Only address, description and location count; roadName and id are ignored. So a copy()
        // result still equals its source even though its id is not copied.
        if (obj instanceof RoutePoint) {
            RoutePoint point = (RoutePoint) obj;
            if (!ObjectUtils.isEqual(point.address, address)) {
                return false;
            }
            if (!ObjectUtils.isEqual(point.description, description)) {
                return false;
            }
            if (!ObjectUtils.isEqual(point.location, location)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
