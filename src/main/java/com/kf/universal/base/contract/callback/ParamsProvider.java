/*
 * Callback supplying a token and extra request parameters for a given context.
 */
package com.kf.universal.base.contract.callback;

import android.content.Context;

import java.util.HashMap;

public interface ParamsProvider {
    String getToken(Context context);
    HashMap<String, Object> getParams(Context context);
}
