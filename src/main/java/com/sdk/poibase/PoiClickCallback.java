/*
 * Callback the address page calls with a clicked RpcPoi and its pin type.
 */
package com.sdk.poibase;

import android.content.Context;

import com.sdk.poibase.model.RpcPoi;

public interface PoiClickCallback {
    void onPoiClick(Context context, RpcPoi rpcPoi, int pinType);
}
