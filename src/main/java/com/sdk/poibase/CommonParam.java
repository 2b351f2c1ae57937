/*
 * Gathers the app version name, device model and OS release into a map of parameters shared by
 * requests.
 */
package com.sdk.poibase;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.util.SystemUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求公共参数
 */
public class CommonParam implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public Map<String, Object> buildCommonParams(Context context) {
        // A new HashMap on every call, so a caller can add its own entries without changing
        // another request's map.
        Map<String, Object> params = new HashMap<>();
        params.put("appversion", SystemUtil.getVersionName(context));
        params.put("model", SystemUtil.getModel());
        params.put("os", Build.VERSION.RELEASE);
        return params;
    }
}
