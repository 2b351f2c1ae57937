/*
 * The trip-detail answer that TripDetailRequester has JsonRequest parse; the nested Data carries
 * the evaluation state as EvaluateInfo.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo;

/**
 * The trip-detail answer; data is absent on an error.
 */
public class NTripDetailResponse extends BaseNetResponse {

    public Data data;

    public static class Data {

        public EvaluateInfo evaluateInfo;
    }
}
