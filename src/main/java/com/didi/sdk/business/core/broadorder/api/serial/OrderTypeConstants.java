/*
 * Two order type flag values: medium is 3 and high is 4.
 */
package com.didi.sdk.business.core.broadorder.api.serial;

/**
 * 信息流播单对应的订单类型定义接口
 */
public interface OrderTypeConstants {
    int FLAG_MEDIUM = 3;
    int FLAG_HIGH = 4;
}
