/*
 * Sends events to OmegaSDK and, while ParamsHolder has pay params, adds the order's business id,
 * order id, order status, car level and source to each event.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, Object> params) {
        UniversalPayParams payParams = ParamsHolder.instance.getParams();
        if (payParams != null) {
            // A caller's map is changed in place, and any entries under these keys are
            // overwritten.
            if(null==params){
                 params = new HashMap<>();
            }
            params.put(TrackConstants.ParamKeys.businessId, payParams.bid);
            params.put(TrackConstants.ParamKeys.orderId, payParams.oid);
            params.put(TrackConstants.ParamKeys.orderStatus, payParams.orderStatus);
            params.put(TrackConstants.ParamKeys.carLevel, payParams.carLevel);
            // Prepay orders always report source 1, whatever payParams.source holds.
            params.put(TrackConstants.ParamKeys.source, payParams.isPrepay ? 1 : payParams.source);
        }
        // With no pay params held, the caller's map is sent unchanged, even when it is null.
        OmegaSDK.trackEvent(eventId, params);
    }
}
