/*
 * Tests that MapApolloConfig turns feature toggles and their parameters into map settings. When a
 * toggle is off, or its parameter is not the enabling value, it falls back to fixed defaults.
 * MapUtils is tested for how it maps vendors to names and coordinate systems, for the map padding
 * it gives and for how it measures distance. Toggles are written through Apollo.putToggle, each
 * with a one-entry parameter map built by params.
 */
package com.sdk.address.util;

import static org.junit.Assert.*;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MapConfigAndUtilsTest {

    private static HashMap<String, Object> params(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    @Test
    public void m7_addressMapConfigFromToggles() {
        Apollo.putToggle("map_confirmstart_bestview_maplevel_android", true, params("normal_maplevel", 15));
        // sugfailcount is given as the string "5" and read back as the int 5, so the config
        // accepts a numeric string.
        Apollo.putToggle("gray_map_use_recsug_cache", true, params("sugfailcount", "5"));
        Apollo.putToggle(AddressConstants.NATIVE_MAP_END_DRAG_KEY, true, null);
        Apollo.putToggle("wyc_old_and_new_dropoff_confirm_NA_switch", true, params("is_new", 1));
        assertEquals(15F, MapApolloConfig.getMapLevel(), 0F);
        assertEquals(5, MapApolloConfig.getSugFailCount());
        // No toggle for the saved-city count is set in this test, so 3 is the value read when
        // nothing is configured for it.
        assertEquals(3, MapApolloConfig.getCitySavedCount());
        assertTrue(MapApolloConfig.isNativeMapEndDragEnabled());
        assertFalse(MapApolloConfig.isGrayMapLogoViewEnabled());
        assertTrue(MapApolloConfig.isNewDropoffConfirmEnabled());
    }

    @Test
    public void addressMapConfigFallsBackWhenTogglesAreOff() {
        Apollo.putToggle("map_confirmstart_bestview_maplevel_android", false, params("normal_maplevel", 15));
        Apollo.putToggle("gray_map_use_recsug_cache", false, params("sugfailcount", 5));
        // The dropoff toggle is on, but is_new is 2 and the switch stays off, while 1 in the
        // previous test turned it on; the switch goes by the parameter, not by the toggle alone.
        Apollo.putToggle("wyc_old_and_new_dropoff_confirm_NA_switch", true, params("is_new", 2));
        // With both toggles off their parameters are ignored, and 17 and 3 are read instead of 15
        // and 5.
        assertEquals(17F, MapApolloConfig.getMapLevel(), 0F);
        assertEquals(3, MapApolloConfig.getSugFailCount());
        assertFalse(MapApolloConfig.isNewDropoffConfirmEnabled());
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp-mdpi")
    public void m8_vendorCoordinatePaddingAndDistance() {
        assertEquals("tmap", MapUtils.getVendorName(MapVendor.TENCENT));
        assertEquals("gmap", MapUtils.getVendorName(MapVendor.GOOGLE));
        assertEquals("wgs84", MapUtils.getCoordinateType(MapVendor.GOOGLE));
        // A null vendor falls back to gcj02 here, while getVendorName(null) throws, as the last
        // test expects.
        assertEquals("gcj02", MapUtils.getCoordinateType(null));

        Context context = RuntimeEnvironment.getApplication();
        SystemUtil.init(context);
        // SystemUtil.init runs before getMapPadding(context); with the context the bottom padding
        // is 220, and without one it is 200.
        assertEquals(220, MapUtils.getMapPadding(context).bottom);
        assertEquals(200, MapUtils.getMapPadding(null).bottom);
        // one degree of latitude is about 111 km
        double distance = MapUtils.calculateDistance(new LatLng(30, 104), new LatLng(31, 104));
        assertEquals(110_900, distance, 500);
    }

    @Test(expected = NullPointerException.class)
    public void vendorNameOfNoVendorThrows() {
        MapUtils.getVendorName(null);
    }
}
