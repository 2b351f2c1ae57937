/*
 * Holds the context and map flag of an address selection page. Both are final and set only through
 * the package-private constructor, which PoiSelectPageLoader calls.
 */
package com.sdk.poibase;

import android.content.Context;

/**
 * 地址选择页：加载时的 context 与是否展示地图
 */
public class PoiSelectPage {

    private final Context context;
    private final boolean showMap;

    PoiSelectPage(Context context, boolean showMap) {
        this.context = context;
        this.showMap = showMap;
    }

    public Context getContext() {
        return context;
    }

    public boolean isShowMap() {
        return showMap;
    }
}
