/*
 * Callback through which the address page reports a point picked on the map, and asks whether the
 * host consumes the address click.
 */
package com.sdk.poibase;

import android.content.Context;

public interface LocationSelectCallback {

    void onLocationSelected(Context context, double lat, double lng, String displayName);

    /**
     * 引擎端是否消费用户在地址页点击地址的点击事件
     */
    default boolean shouldIntercept() {return false;}
}
