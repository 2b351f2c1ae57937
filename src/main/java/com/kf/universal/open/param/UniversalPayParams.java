/*
 * Plain holder of the host's order data for a pay page, which ParamsHolder keeps for event
 * tracking.
 */
package com.kf.universal.open.param;

/**
 * The order a pay page works on, handed in by the host.
 */
public class UniversalPayParams {

    public String oid;
    public String outToken;
    public int bid;
    public int accessKeyId;
    public int orderStatus;
    public int carLevel;
    public int source;
    public boolean isPrepay;
}
