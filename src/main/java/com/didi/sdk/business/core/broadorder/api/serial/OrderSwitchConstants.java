/*
 * Two order switch values: off is 0 and on is 1.
 */
package com.didi.sdk.business.core.broadorder.api.serial;

/**
 * 信息流播单对应的订单类型定义接口
 */
public interface OrderSwitchConstants {
    int SWITCH_OFF = 0;
    int SWITCH_ON = 1;
}
