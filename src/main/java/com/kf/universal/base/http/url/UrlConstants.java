/*
 * Base hosts and path prefixes used to build pay requests.
 */
package com.kf.universal.base.http.url;

/**
 * 接口路径常量
 */
public class UrlConstants {

    /**
     * HOST
     */
    public static final String COMMON_HOST = "https://common.ride-host.example";
    public static final String PAY_HOST = "https://pay.ride-host.example";


    /**
     * Api
     */
    // Client path
    public static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";
    /**
     * CLIENT_PATH and DIDIPAY_PATH end with a slash, unlike PASSENGER_PAY_PATH.
     */
    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";
    public static final String PASSENGER_PAY_PATH = "/web_wallet/passenger/pay";

}
