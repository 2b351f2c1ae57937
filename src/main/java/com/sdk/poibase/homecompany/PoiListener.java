/*
 * Declares callbacks for a place being selected, deselected, replaced by another, refreshed,
 * cleared or dismissed.
 */
package com.sdk.poibase.homecompany;

import com.sdk.poibase.model.RpcPoi;

public interface PoiListener {
    void onSelected(RpcPoi poi);

    void onDeselected(RpcPoi poi);

    void onChanged(RpcPoi oldPoi, RpcPoi newPoi);

    void onRefresh();

    void onClear();

    void onDismiss();
}
