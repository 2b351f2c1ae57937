/*
 * Mutable FilterOrderInfo that holds a status and a business id and is built from a serving
 * service. Its setters overwrite the fields of the same instance and return it, so every holder of
 * that instance sees the change. The four is-checks classify the current status by exact code.
 */
package com.didi.sdk.business.core.broadorder.api.serial;

import com.didi.sdk.business.api.serving.order.OrderServingService;

public class FilterOrder implements FilterOrderInfo {
    public int businessId = 0;

    public int status;

    /**
     * Status comes from the service's getStatus() and businessId from its getDisplayMode(), so
     * businessId here carries the display mode value.
     */
    public static FilterOrderInfo of(OrderServingService servingService) {
        return new FilterOrder(servingService.getStatus(), servingService.getDisplayMode());
    }

    private FilterOrder() {

    }

    /**
     * Parameters are status first, then business id, and of() relies on this order.
     */
    private FilterOrder(int status, int businessId) {
        this.status = status;
        this.businessId = businessId;
    }

    @Override
    public int getStatus() {
        return status;
    }

    /**
     * Delegates to withStatus, which mutates this instance and returns it as the concrete type for
     * chaining.
     */
    @Override
    public FilterOrderInfo setStatus(int status) {
        return withStatus(status);
    }

    public FilterOrder withStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public int getBusinessId() {
        return businessId;
    }

    @Override
    public FilterOrderInfo setBusinessId(int businessId) {
        return withBusinessId(businessId);
    }

    public FilterOrder withBusinessId(int businessId) {
        this.businessId = businessId;
        return this;
    }

    @Override
    public boolean isReceived() {
        // Each of the four checks matches one exact code (2011, 1, 2 or 4); any other status,
        // including the default 0, makes all four return false.
        return status == 2011;
    }

    @Override
    public boolean isNew() {
        return status == 1;
    }

    @Override
    public boolean isAccepted() {
        return status == 2;
    }

    @Override
    public boolean isClosed() {
        return status == 4;
    }

    @Override
    public String toString() {
        return "FilterOrder{" +
                "mStatus=" + status +
                ", mBusinessId=" + businessId +
                '}';
    }
}
