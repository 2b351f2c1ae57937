/*
 * Two order flag values: off is 0 and on is 1.
 */
package com.didi.sdk.business.core.broadorder.api.serial;

/**
 * 信息流播单对应的订单标志定义接口
 */
public interface OrderFlagConstants {
    int FLAG_OFF = 0;
    int FLAG_ON = 1;
}
