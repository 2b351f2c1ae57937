/*
 * Describes one way point on the route: its RpcPoi and city, its address type, whether it has been
 * passed, whether it may be edited and where it came from. SUG_SOURCE_TYPE and REC_SOURCE_TYPE are
 * the named source values.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {

    private static final long serialVersionUID = 44383079964702234L;

    // 途经点使用Rpcpoi
    public RpcPoi rpcPoi;

    // 地址类型
    public int addressType;

    // 地址是否已经通过
    public boolean isHasPass = false;

    // 地点是否充许编辑
    public boolean isEnableEdit = true;

    //  途经点来源：sug和底部共享途径点
    public String sourceType = "";

    //  途经点所在城市
    public RpcCity rpcCity;

    public WayPointDataPair() {
    }

    /**
     * rpcCity stays null, sourceType stays empty and isEnableEdit stays true.
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }

    @Override
    public String toString() {
        // Only addressType and rpcPoi are printed, the latter labelled mRpcPoi.
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + rpcPoi +
                '}';
    }

    public static String SUG_SOURCE_TYPE = "sug";
    public static String REC_SOURCE_TYPE = "rec";
}
