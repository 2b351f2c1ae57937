/*
 * Builds a PoiSelectPage from the given context and map flag, and does nothing more.
 */
package com.sdk.poibase;

import android.content.Context;

public class PoiSelectPageLoader {

    public static PoiSelectPage load(Context context, boolean isShowMap) {
        return new PoiSelectPage(context, isShowMap);
    }
}
