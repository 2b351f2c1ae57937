/*
 * Holds a place's latitude and longitude. Unset fields stay 0, and RpcPoi.isValid rejects the case
 * where both are 0.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class RpcPoiBaseInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public double lat;
    public double lng;
}
