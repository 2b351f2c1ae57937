/*
 * Wraps a place's base info and checks whether its coordinates can be used.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class RpcPoi implements Serializable {

    private static final long serialVersionUID = 1L;

    public RpcPoiBaseInfo base_info;

    /**
     * 有基础信息且经纬度在范围内、不为 (0, 0)
     */
    public boolean isValid() {
        // Example: lat 0 and lng 0.5 pass, lat 0 and lng 0 fail, lat 90.5 fails. NaN also fails,
        // because Math.abs(NaN) <= 90 is false.
        return base_info != null && Math.abs(base_info.lat) <= 90 && Math.abs(base_info.lng) <= 180
                && (base_info.lat != 0 || base_info.lng != 0);
    }
}
