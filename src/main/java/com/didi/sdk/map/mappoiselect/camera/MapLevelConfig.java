/*
 * Reads remote Apollo toggles and their experiment parameters to turn map-selection behaviours on
 * or off and to choose zoom levels for the homepage and pickup-confirm scenes. When a toggle is
 * not allowed, each getter falls back to a constant: 14 minimum, 18 normal, 17 homepage and 0.05
 * drag rate. Every method queries Apollo on each call, and the class keeps no mutable state.
 */
package com.didi.sdk.map.mappoiselect.camera;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

/**
 * 地图层级config逻辑
 */
public class MapLevelConfig {

	public static final String logTag = "MapLevelConfig";

	public static final String MOVE_MAP_TO_RGEO_KEY = "map_disable_fix_startbiz_move_map_to_rgeo";
	private static final String REMOVE_REGO_REPLACE_KEY = "remove_rego_replace";
	private static final String REMOVE_FENCE_KEY = "remove_fence_before_request";
	/**
	 * The experiment of this toggle carries both the remove_rego_replace and
	 * remove_fence_before_request flags.
	 */
	private static final String RESET_CONTROL_KEY = "map_bug_fix_reset_control";
	private static final String MIN_LEVEL_KEY = "min_maplevel";
	private static final String NORMAL_LEVEL_KEY = "normal_maplevel";
	private static final String HOMEPAGE_BESTVIEW_AB_KEY = "kf_homepage_bestview_maplevel_AB";
	private static final String CONFIRM_START_BESTVIEW_KEY = "map_confirmstart_bestview_maplevel_android";
	private static final String HOMEPAGE_BESTVIEW_KEY = "map_homepage_bestview_maplevel_android";
	private static final String NORMAL_WIDGET_LEVEL_KEY = "normal_maplevel_widget";
	private static final String MIN_WIDGET_LEVEL_KEY = "min_maplevel_widget";
	private static final String ROAM_FOLD_STRATEGY_KEY = "roam_mapPickUpTitle_foldStrategy";

	/**
	 * Homepage fallback zoom, and also the parameter default used by getHomepageMapLevel.
	 */
	public static final float DEFAULT_ZOOM_LEVEL = 17F;
	private static final float DEFAULT_MIN_ZOOM = 14F;
	private static final float DEFAULT_NORMAL_ZOOM = 18F;
	/**
	 * Matches the "0.05" string defaults that getAdsorbRate passes for its range parameters.
	 */
	private static final float DEFAULT_ADSORB_RATE = 0.05F;

	public static boolean isAvailable() {
		return true;
	}

	/**
	 * 是否关闭startbiz时移动地图到逆地理位置的修复
	 *
	 * @return true 关闭 false 开启
	 */
	public static boolean isMoveMapToRgeoDisabled() {
		// The toggle value is returned directly, so true means the fix is switched off.
		return Apollo.getToggle(MOVE_MAP_TO_RGEO_KEY).allow();
	}

	/**
	 * 是否开启 remove rego replace 优化
	 *
	 * @return true 开启 false 关闭
	 */
	public static boolean isRemoveRegoReplaceEnabled() {
		// The parameter is read without checking allow(). Only a value of exactly 1 enables the
		// feature, and the default 0 gives false.
		return Apollo.getToggle(RESET_CONTROL_KEY)
				.getExperiment().getParam(REMOVE_REGO_REPLACE_KEY, 0) == 1;
	}

	/**
	 * 是否开启 remove fence before request 优化
	 *
	 * @return true 开启 false 关闭
	 */
	public static boolean isRemoveFenceBeforeRequest() {
		return Apollo.getToggle(RESET_CONTROL_KEY)
				.getExperiment().getParam(REMOVE_FENCE_KEY, 0) == 1;
	}

	/**
	 * 获取首页，确认起点页面对应的最小缩放比例
	 *
	 * @param scene 场景，"homepage" 或 "pickupconfirm"
	 * @return 缩放大小
	 */
	public static float getMapLevel(String scene, boolean isWidget) {
		// Scene matching is exact and case-sensitive. A null or unknown scene skips both branches
		// and returns 14. isWidget only matters for "homepage", because "pickupconfirm" always
		// reads min_maplevel.
		if ("homepage".equals(scene)) {
			Toggle toggle = Apollo.getToggle(HOMEPAGE_BESTVIEW_KEY);
			if (toggle.allow()) {
				return toggle.getExperiment().getParam(isWidget ? MIN_WIDGET_LEVEL_KEY : MIN_LEVEL_KEY,
						DEFAULT_MIN_ZOOM).floatValue();
			}
		} else if ("pickupconfirm".equals(scene)) {
			Toggle toggle = Apollo.getToggle(CONFIRM_START_BESTVIEW_KEY);
			if (toggle.allow()) {
				return toggle.getExperiment().getParam(MIN_LEVEL_KEY,
						DEFAULT_MIN_ZOOM).floatValue();
			}
		}
		return DEFAULT_MIN_ZOOM;
	}

	/**
	 * 获取普通情况下，确认起点页面的缩放比例
	 *
	 * @return 缩放大小
	 */
	public static float getNormalMapLevel() {
		// The normal zoom comes from the same pickup-confirm toggle that supplies that scene's
		// minimum zoom in getMapLevel.
		Toggle toggle = Apollo.getToggle(CONFIRM_START_BESTVIEW_KEY);
		if (toggle.allow()) {
			return toggle.getExperiment().getParam(NORMAL_LEVEL_KEY,
					DEFAULT_NORMAL_ZOOM).floatValue();
		}
		return DEFAULT_NORMAL_ZOOM;
	}

	public static float getMinMapLevel() {
		// Uses the separate AB toggle, not the homepage best-view toggle, though it reads the same
		// min_maplevel parameter name.
		Toggle toggle = Apollo.getToggle(HOMEPAGE_BESTVIEW_AB_KEY);
		if (toggle.allow()) {
			return toggle.getExperiment().getParam(MIN_LEVEL_KEY,
					DEFAULT_MIN_ZOOM).floatValue();
		}
		return DEFAULT_MIN_ZOOM;
	}

	/**
	 * 获取默认首页地图缩放大小
	 *
	 * @return 缩放大小
	 */
	public static float getHomepageMapLevel(boolean isWidget, boolean isPoiRec) {
		Toggle toggle = Apollo.getToggle(HOMEPAGE_BESTVIEW_KEY);
		if (toggle.allow()) {
			// When isPoiRec is true, isWidget is ignored and normal_maplevel is read. For example,
			// isPoiRec=false with isWidget=true reads normal_maplevel_widget, defaulting to 17.
			return isPoiRec ? toggle.getExperiment().getParam(NORMAL_LEVEL_KEY,
					DEFAULT_ZOOM_LEVEL).floatValue() : toggle.getExperiment().getParam(isWidget
					? NORMAL_WIDGET_LEVEL_KEY : NORMAL_LEVEL_KEY, DEFAULT_ZOOM_LEVEL).floatValue();
		}
		return DEFAULT_ZOOM_LEVEL;

	}

    /**
     * 获得移动距离系数
     */
    public static float getAdsorbRate(int mapDragTimes) {
        // The drag count picks the range parameter: 0 reads max_range, 1 reads middle_range, and 2
        // or more reads min_range. A negative count keeps 0.05. A non-numeric parameter value
        // makes Float.parseFloat throw NumberFormatException.
        float nearestRate = DEFAULT_ADSORB_RATE;
        Toggle toggle = Apollo.getToggle("drag_map_5-1-0");
        if (toggle.allow()) {
            //获取toggle的参数


            if (mapDragTimes == 0) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("max_range", "0.05"));

            } else if (mapDragTimes == 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", "0.05"));
            } else if (mapDragTimes > 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("min_range", "0.05"));

            }
        }

        // allow() is queried again here only to log the value.
        PoiSelectLog.log(logTag, "getAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapDragTimes);

        return nearestRate;
    }


    /**
     * 是否开启漫游时上车点标题折叠策略
     */
    public static boolean isRoamFoldStrategyEnabled() {
        Toggle toggle = Apollo.getToggle(ROAM_FOLD_STRATEGY_KEY);
        return toggle.allow();
    }

	/**
	 * 是否开启poi之后的距离吸附
	 */
	public static boolean isDistanceAdsorbAfterPoiEnabled() {
		Toggle toggle = Apollo.getToggle("android_enable_distance_adsorb_after_poi");
		return toggle.allow();
	}
}
