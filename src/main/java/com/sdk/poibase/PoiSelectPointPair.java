/*
 * Pairs a chosen RpcPoi with its city, the way it was chosen and its address type, for the start
 * and end points of the address page. isPoiValid counts a missing point as not valid. copy makes a
 * field-by-field duplicate with Object.clone, so the copy and the original share the same RpcPoi
 * and RpcCity objects.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable, Cloneable {

    private static final long serialVersionUID = -8924097149589702118L;

    /**
     * 地址页 - 选择实际的点
     */
    public RpcPoi rpcPoi;
    /**
     * 地址页 - 选择实际点的类型，在选择时的类型，如搜索、地址选择
     */
    public int sourceType;
    /**
     * 地址页 - 选择实际点所处的城市
     */
    public RpcCity rpcCity;
    /**
     * 地址页 - 地址类型
     */
    public int addressType;

    public PoiSelectPointPair() {
    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }


    public boolean isPoiValid() {
        return rpcPoi != null && rpcPoi.isValid();
    }

    public PoiSelectPointPair copy() {
        PoiSelectPointPair result = null;
        try {
            // The class implements Cloneable, so Object.clone does not throw here and copy does
            // not return null.
            result = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
