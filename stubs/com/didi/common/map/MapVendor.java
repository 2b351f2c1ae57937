package com.didi.common.map;

/**
 * Stand-in for the map SDK's list of map vendors.
 */
public enum MapVendor {
    TENCENT, DIDI, AMAP, GOOGLE
}
