/*
 * Looks up values in the map that the ParamsProvider kept in ParamsProviderHolder supplies;
 * getParam narrows one entry to text.
 */
package com.kf.universal.base.utils;

import android.content.Context;

import com.kf.universal.base.contract.callback.ParamsProvider;
import com.kf.universal.base.holder.ParamsProviderHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the params of the provider registered through ParamsManager.
 */
public class ParamUtil {

    public static String getParam(Context context, String key) {
        // A missing key and a key mapped to null both give null. Any other value goes through
        // toString, so the number 3 becomes "3".
        Object value = getParams(context).get(key);
        return value == null ? null : value.toString();
    }

    /**
     * The registered provider's params, or an empty map when none is registered.
     */
    public static Map<String, Object> getParams(Context context) {
        ParamsProvider provider = ParamsProviderHolder.getProvider();
        Map<String, Object> params = provider == null ? null : provider.getParams(context);
        // With no provider, or when it returns null, a new empty map is made on each call, so
        // writes to it are lost. Otherwise the provider's own map comes back as it was given.
        return params == null ? new HashMap<String, Object>() : params;
    }
}
