/*
 * Creates the address selection page through PoiSelectPageLoader after SystemUtil.init runs. A
 * null context fails at once with a RuntimeException. The loader only ever receives the
 * application context.
 */
package com.sdk.poibase;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

public class PoiSelectPageFactory {

    public static PoiSelectPage create(Context context){
        // Map display is off by default.
        return create(context,false);
    }

    public static PoiSelectPage create(Context context, boolean isShowMap){
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        SystemUtil.init(context);
        Context appContext = context.getApplicationContext();
        return PoiSelectPageLoader.load(appContext, isShowMap);
    }
}
