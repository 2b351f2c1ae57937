/*
 * Sends analytics events through OmegaSDK: trackEvent stamps each event with the passenger and
 * city ids from the common payment parameters, while trackBindError maps a source code to a
 * bind-error event carrying the error message.
 */
package com.didi.payment.sign.track;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.PayBaseParamUtil;
import com.didi.payment.sign.track.TrackConstants.EventNames;
import com.didi.payment.sign.track.TrackConstants.ParamKeys;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void trackEvent(Context context,final String id) {
        trackEvent(context,id,new HashMap<String, Object>());
    }

    /**
     * The caller's map is written into, gaining passenger_id and city_id, so a null or
     * unmodifiable map throws instead of sending.
     */
    public static void trackEvent(Context context,final String id,final Map<String, Object> params) {
        Map commonParams = PayBaseParamUtil.getCommonParams(context);
        params.put(ParamKeys.passengerId, commonParams.get("uid"));
        params.put(ParamKeys.cityId, commonParams.get("city_id"));
        OmegaSDK.trackEvent(id, params);
    }

    public static void trackBindError(int from, String message) {
        String id = null;
        // Codes 133 and 194 both give the WeChat event and 134 gives the Alipay one; any other
        // code leaves id null, so nothing is sent.
        switch (from) {
            case 133:
                id = EventNames.tongPXPasswordFreeWechatBindError;
                break;
            case 134:
                id = EventNames.tongPXPasswordFreeAlipayBindError;
                break;
            case 194:
                id = EventNames.tongPXPasswordFreeWechatBindError;
                break;
        }
        if (!TextUtils.isEmpty(id)) {
            Map<String, Object> params = new HashMap<>();
            params.put("errMsg", message);
            OmegaSDK.trackEvent(id, "", params);
        }
    }
}
