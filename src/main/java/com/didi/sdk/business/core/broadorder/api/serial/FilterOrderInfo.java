/*
 * Classifies an order by business id and status, with setters that return the instance for
 * chaining.
 */
package com.didi.sdk.business.core.broadorder.api.serial;

/**
 * 信息流订单对象归类定义
 */
public interface FilterOrderInfo {

    int getBusinessId();

    FilterOrderInfo setBusinessId(int businessId);

    int getStatus();

    FilterOrderInfo setStatus(int status);

    boolean isReceived();

    boolean isNew();

    boolean isAccepted();

    boolean isClosed();
}
