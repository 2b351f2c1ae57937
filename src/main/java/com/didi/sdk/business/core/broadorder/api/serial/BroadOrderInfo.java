/*
 * Read-only contract for one broadcast order message. It exposes the order number, city code,
 * numeric status, type and price level, passenger and retry counts, title and remark, pickup and
 * drop-off points plus a point list, and a set of boolean flags. Only getters are declared, so
 * implementations decide how each value is filled.
 */
package com.didi.sdk.business.core.broadorder.api.serial;

import com.didi.sdk.business.api.MapServiceProvider;

import java.util.List;

/**
 * 信息流订单消息的数据封装定义
 */
public interface BroadOrderInfo {
    int DEFAULT_SOURCE = 2;

    /**
     * @return 播单号
     */
    String getOrderNo();

    /**
     * @return 城市Code
     */
    String getCityCode();

    /**
     * @return 订单状态
     */
    int getOrderStatus();

    int getOrderType();

    int getPriceLevel();

    int getPassengerCount();

    /**
     * @return 订单标题
     */
    String getOrderTitle();

    /**
     * @return 备注
     */
    String getRemark();

    int getRetryCount();

    /**
     * @return 上车点
     */
    MapServiceProvider.Poi getPickupPoi();

    /**
     * @return 下车点
     */
    MapServiceProvider.Poi getDropoffPoi();

    /**
     * @return 位置点列表
     */
    List<MapServiceProvider.Poi> getPoiList();

    boolean isEnabled();

    boolean isValid();

    boolean isScheduled();

    boolean isUrgent();

    boolean isShared();

    boolean isCancelable();

    boolean isPriority();

    boolean isPooled();

    boolean isAutoAssign();
}
