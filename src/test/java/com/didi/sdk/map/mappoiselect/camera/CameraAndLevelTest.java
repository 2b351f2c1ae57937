/*
 * Covers three things: CameraMoveHelper moving a Map camera, DepartureController waiting until a
 * marker is ready and the camera sits on the POI, and MapLevelConfig reading zoom levels and rates
 * from Apollo toggles. The camera tests drive the main Looper through Robolectric's shadow so that
 * posted delays can elapse. The toggle tests set toggles first and then read values, expecting
 * fallbacks wherever a toggle is off.
 */
package com.didi.sdk.map.mappoiselect.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.mappoiselect.departure.controller.DepartureController;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didichuxing.apollo.sdk.Apollo;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CameraAndLevelTest {

    private final Map map = new Map();
    private final HpDepartureMarker marker = new HpDepartureMarker();

    /**
     * Makes a controller wait for the camera on a POI at 30.5, 104.1 and registers the marker wait
     * with the given delay in milliseconds; callers then drive the looper and the marker.
     */
    private DepartureController waitForMarker(long delay) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = 30.5;
        poi.base_info.lng = 104.1;
        DepartureController controller = new DepartureController();
        controller.waitForCamera(poi);
        CameraMoveHelper.moveToMarkerWhenReady(map, marker, controller, delay);
        return controller;
    }

    @Test
    public void m5_cameraMovesAndArrivesWhenMarkerReady() {
        LatLng poi = new LatLng(30.5, 104.1);
        // With these flags the camera ends at zoom 18; the two-argument form used next keeps the
        // current zoom, so from 15 at (1, 1) it moves to the POI and stays at 15.
        CameraMoveHelper.moveCamera(map, poi, false, true);
        assertEquals(18F, map.getCameraPosition().zoom, 0F);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(1, 1), 15F));
        CameraMoveHelper.moveCamera(map, poi);
        assertEquals(poi, map.getCameraPosition().target);
        assertEquals(15F, map.getCameraPosition().zoom, 0F);

        DepartureController controller = waitForMarker(500);
        // A ready signal before the 500 ms delay has passed on the main looper does not end the
        // wait; after idleFor(500) the next signal does, because the camera already sits on the
        // POI.
        marker.notifyReady();
        assertTrue(controller.isWaitingForCamera());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        marker.notifyReady();
        assertFalse(controller.isWaitingForCamera());
    }

    @Test
    public void cameraArrivalNeedsCameraOnPoiAndNullsAreNoOps() {
        // A null target or a null map is ignored, so the camera target stays null.
        CameraMoveHelper.moveCamera(map, null, false, true);
        CameraMoveHelper.moveCamera(null, new LatLng(1, 1));
        assertNull(map.getCameraPosition().target);
        DepartureController controller = waitForMarker(0);
        // Even with delay 0, the looper must run before a ready signal counts.
        shadowOf(Looper.getMainLooper()).idle();
        marker.notifyReady();
        // A camera 0.001 degrees of latitude away from the POI does not count as arrival, so the
        // controller keeps waiting.
        CameraMoveHelper.moveCamera(map, new LatLng(30.501, 104.1), false, false);
        marker.notifyReady();
        assertTrue(controller.isWaitingForCamera());
    }

    /**
     * Pairs alternating arguments into a map, so params("a", 1, "b", 2) gives {a=1, b=2}; an odd
     * count throws ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException.
     */
    private static HashMap<String, Object> params(Object... keyValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void m6_mapLevelsRatesAndSwitchesFromToggles() {
        // Toggle params may be numbers or numeric strings; "11.5" is read as 11.5F for the widget
        // case below.
        Apollo.putToggle("map_homepage_bestview_maplevel_android", true,
                params("min_maplevel", 12, "min_maplevel_widget", "11.5", "normal_maplevel_widget", 16));
        Apollo.putToggle("map_confirmstart_bestview_maplevel_android", false, params("normal_maplevel", 19));
        Apollo.putToggle("drag_map_5-1-0", true, params("max_range", "0.2"));
        Apollo.putToggle("map_bug_fix_reset_control", false, params("remove_rego_replace", 1));
        // With the homepage toggle on, the non-widget call takes min_maplevel 12 and the widget
        // call takes min_maplevel_widget 11.5.
        assertEquals(12F, MapLevelConfig.getMapLevel("homepage", false), 0F);
        assertEquals(11.5F, MapLevelConfig.getMapLevel("homepage", true), 0F);
        // The confirm-start toggle is off, so its normal_maplevel 19 is ignored and the normal
        // level is 18.
        assertEquals(18F, MapLevelConfig.getNormalMapLevel(), 0F);
        assertEquals(16F, MapLevelConfig.getHomepageMapLevel(true, false), 0F);
        // Index 0 reads max_range, so the string "0.2" becomes 0.2F.
        assertEquals(0.2F, MapLevelConfig.getAdsorbRate(0), 0F);
        // The reset-control toggle is off, yet remove_rego_replace 1 still reports enabled.
        assertTrue(MapLevelConfig.isRemoveRegoReplaceEnabled());
    }

    @Test
    public void mapLevelsFollowTheirOwnToggleKeys() {
        Apollo.putToggle("map_confirmstart_bestview_maplevel_android", true,
                params("min_maplevel", 13, "normal_maplevel", 19));
        Apollo.putToggle("kf_homepage_bestview_maplevel_AB", false, params("min_maplevel", 10));
        // The widget call takes min_maplevel 13 from the confirm-start toggle, while the
        // non-widget call in capitals yields 14.
        assertEquals(13F, MapLevelConfig.getMapLevel("pickupconfirm", true), 0F);
        assertEquals(14F, MapLevelConfig.getMapLevel("PICKUPCONFIRM", false), 0F);
        assertEquals(19F, MapLevelConfig.getNormalMapLevel(), 0F);
        // The other homepage toggle is off, so its min_maplevel 10 is ignored and 14 is returned.
        assertEquals(14F, MapLevelConfig.getMinMapLevel(), 0F);
    }

    @Test(expected = NumberFormatException.class)
    public void adsorbRateThrowsOnTextThatIsNoNumber() {
        // Index 1 reads middle_range, and "near" reaches number parsing unchanged, so the call
        // throws instead of falling back.
        Apollo.putToggle("drag_map_5-1-0", true, params("middle_range", "near"));
        MapLevelConfig.getAdsorbRate(1);
    }
}
