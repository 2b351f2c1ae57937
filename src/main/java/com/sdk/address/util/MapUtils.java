/*
 * Stateless map helpers that turn a MapVendor into a short vendor name and a coordinate-system
 * name, size the bottom map padding from the screen height, and measure the distance between two
 * LatLng points.
 */
package com.sdk.address.util;

import android.content.Context;
import android.location.Location;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.util.SystemUtil;

public class MapUtils {

    public static String getVendorName(MapVendor vendor) {
        String vendorString = "";
        // Vendors without a case return the empty string; a null vendor throws
        // NullPointerException when the enum switch is evaluated.
        switch (vendor) {
            case TENCENT:
                vendorString = "tmap";
                break;
            case DIDI:
                vendorString = "dmap";
                break;
            case AMAP:
                vendorString = "amap";
                break;
            case GOOGLE:
                vendorString = "gmap";
                break;
        }
        return vendorString;
    }

    public static String getCoordinateType(MapVendor mapVendor) {
        // Only GOOGLE reports WGS-84; every other vendor, and null, falls through to GCJ-02.
        if (mapVendor == MapVendor.GOOGLE) {
            return "wgs84";
        }
        return "gcj02";
    }

    public static Padding getMapPadding(Context context) {
        // The context is only checked for null; the height itself comes from SystemUtil.
        if (context == null) {
            return new Padding(0, 0, 0, 200);
        }
        // 底部留白为屏幕高度的0.22
        int screenHeight = SystemUtil.getScreenHeight();
        // Truncated to int, so a screen height of 2000 gives a bottom padding of 440.
        int bottomPadding = (int) (screenHeight * 0.22);

        return new Padding(0, 0, 0, bottomPadding);
    }

    public static double calculateDistance(LatLng x, LatLng y) {
        float[] results = new float[1];
        // distanceBetween writes the distance in meters into results[0] as a float, which is
        // widened to double on return.
        Location.distanceBetween(x.latitude, x.longitude, y.latitude, y.longitude, results);
        return results[0];
    }
}
