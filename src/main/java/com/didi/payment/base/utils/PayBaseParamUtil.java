/*
 * Builds a new map on every call from the private preferences file. A value written there later
 * shows up on the next call.
 */
package com.didi.payment.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The pay module's common parameters, read from the preferences the host's login keeps
 * (file "pay_common_params", keys "uid" and "city_id").
 */
public class PayBaseParamUtil {
    public static final String PREFS_NAME = "pay_common_params";

    public static Map<String, Object> getCommonParams(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Map<String, Object> params = new HashMap<>();
        // A missing key still goes into the map with a null value, so the map always holds both
        // "uid" and "city_id".
        params.put("uid", prefs.getString("uid", null));
        params.put("city_id", prefs.getString("city_id", null));
        return params;
    }
}
