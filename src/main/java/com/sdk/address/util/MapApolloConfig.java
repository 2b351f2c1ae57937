/*
 * Reads remote feature toggles through Apollo.getToggle and turns them into booleans, a map zoom
 * level and count settings for the address screens. The parameterized getters share one pattern:
 * when the toggle's allow() is true they read a named experiment parameter with a local fallback,
 * otherwise they return that fallback directly. getSugFailCount and getCitySavedCount read the
 * same toggle but different parameters. Nothing is cached, so each call queries Apollo again.
 */
package com.sdk.address.util;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapApolloConfig {
    public static boolean isNativeMapEndDragEnabled() {
        return Apollo.getToggle(AddressConstants.NATIVE_MAP_END_DRAG_KEY).allow();
    }

    public static boolean isGrayMapAssistantRecshowEnabled() {
        return Apollo.getToggle("gray_map_assistant_recshow").allow();
    }

    public static boolean isGrayMapLogoViewEnabled() {
        return Apollo.getToggle("gray_map_logo_view").allow();
    }

    // 地图缓存实验
    private static final String GRAY_MAP_USE_RECSUG_CACHE = "gray_map_use_recsug_cache";
    private static final String NORMAL_MAPLEVEL = "normal_maplevel";
    private static final String SUGFAILCOUNT = "sugfailcount";
    private static final String CITYSAVEDCOUNT = "citysavedcount";
    private static final float defaultZoomLevel = 17;
    private static final String CONFIRMSTART_BESTVIEW_MAPLEVEL_KEY =
            "map_confirmstart_bestview_maplevel_android";

    /**
     * Zoom is 17 when the toggle is off; when it is on, the result is the "normal_maplevel"
     * parameter, or 17 again if that parameter is absent.
     */
    public static float getMapLevel() {
        IToggle experiment =
                Apollo
                        .getToggle(CONFIRMSTART_BESTVIEW_MAPLEVEL_KEY);
        if (experiment.allow()) {
            return experiment.getExperiment()
                    .getParam(NORMAL_MAPLEVEL, defaultZoomLevel);
        }
        return defaultZoomLevel;
    }

    private static int sugFailDefault = 3;

    private static int cityCountDefault = 3;

    /**
     * 读取缓存开关，但结果始终为 true
     */
    public static boolean initGrayMapRecsugCache() {
        IToggle experiment = Apollo
                .getToggle(GRAY_MAP_USE_RECSUG_CACHE);
        return true;
    }

    /**
     * Toggle off gives 3; toggle on with "sugfailcount" set to 5 gives 5, and with the parameter
     * absent gives 3.
     */
    public static int getSugFailCount() {
        IToggle experiment = Apollo
                .getToggle(GRAY_MAP_USE_RECSUG_CACHE);
        if (experiment.allow()) {
            return experiment.getExperiment().getParam(SUGFAILCOUNT,
                    sugFailDefault);
        }
        return sugFailDefault;
    }

    public static int getCitySavedCount() {
        IToggle experiment = Apollo
                .getToggle(GRAY_MAP_USE_RECSUG_CACHE);
        if (experiment.allow()) {
            return experiment.getExperiment().getParam(CITYSAVEDCOUNT,
                    cityCountDefault);
        }
        return cityCountDefault;
    }

    private static final String DEPARTURE_CONFIRM_ENTRANCE_KEY = "map_dropoff_confirm_entrance_waypoint";

    /**
     * 判断终点确认页是否使用新样式
     */
    public static boolean isNewDropoffConfirmEnabled() {
        IToggle experiment = Apollo.getToggle("wyc_old_and_new_dropoff_confirm_NA_switch");
        if (experiment.allow()) {
            // A missing "is_new" yields the default 0, and only an exact 1 passes, so a value such
            // as 2 still returns false.
            int value = experiment.getExperiment().getParam("is_new", 0);
            // 1标识新的，0标识老的
            if (value == 1) {
                return true;
            }
        }
        return false;
    }
}
