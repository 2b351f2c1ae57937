/*
 * Central holder of the address package's shared string keys, action names and small numeric
 * defaults, read as static fields with no methods. Every *_ACTION string carries the
 * "sdk_address_" prefix, and NATIVE_MAP_END_DRAG_KEY is the toggle name that
 * MapApolloConfig.isNativeMapEndDragEnabled passes to Apollo.getToggle. Most fields are final
 * compile-time constants, so their values are copied into calling classes at compile time, and
 * changing one needs every user to be recompiled.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
    public static final String HOME_COMPANY_SELECTED_ACTION = "sdk_address_home_and_company_selected_action";
    public static final String DEPARTURE_SELECTED_ACTION = "sdk_address_departure_selected_action";
    public static final String ADDRESS_SELECTED_ACTION = "sdk_address_address_selected_action";
    public static final String CITY_SELECTED_ACTION = "sdk_address_city_selected_action";
    public static final String CITY_SELECTED_INNER_ACTION = "sdk_address_city_selected_action_for_inner";
    public static final String REC_LEFT_DRAG_ACTION = "sdk_address_rec_left_drag_action";
    public static final String UPDATE_COMPANY_ACTION = "sdk_address_update_company_address";
    public static final String FINISH_SUG_ACTIVITY_ACTION = "sdk_address_finish_sug_activity";
    public static final String LOGOUT_BROADCAST_ACTION = "sdk_address_logout_broadcast_action";
    /**
     * Lookups must use these exact strings; SEARCH_RECORD_SWITCH_KEY is upper case while the other
     * switch keys are lower case.
     */
    public static final String RECOMMEND_SWITCH_KEY = "rec_switch";
    public static final String SUG_SWITCH_KEY = "sug_switch";
    public static final String NO_RESULT_SWITCH_KEY = "noresult_switch";
    public static final String NATIVE_MAP_END_DRAG_KEY = "native_map_end_drag_map";
    public static final String CODE_KEY = "code";
    public static final String MAP_ADDRESS_KEY = "map-address";
    public static final String SEARCH_RECORD_SWITCH_KEY = "SEARCH_RECORD_SWITCH";

    public static final String ADDRESS_TYPE_KEY = "addressType";
    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";
    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param";
    /**
     * Map-choose type values are distinct strings, so comparing a received value with equals tells
     * which of these five was passed.
     */
    public static final String SUG_BOTTOM_MAP_CHOOSE_TYPE = "sug_bottom_map_choose_t";
    public static final String SUG_MAP_CHOOSE_TYPE = "sug_map_choose_t";
    public static final String NO_SUG_MAP_CHOOSE_TYPE = "no_sug_map_choose_t";
    public static final String TOP_TAB_MAP_CHOOSE_TYPE = "top_tab_map_choose_t";
    public static final String REC_MAP_CHOOSE_TYPE = "rec_map_choose_t";


    public static final String ADDR_TYPE = "addr";
    public static final String REC_TYPE = "rec";


    public static final String TOP_TIP_SEARCH_ENTRANCE = "top_tip_content_search_entrance";


    public static final String ENTER_POI_CONFIRM_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";
    public static final String ENTER_POI_CONFIRM_WAY_POINT_PAGE = "enter_poi_confirm_by_way_point_page";


    /**
     * Language tags use the hyphenated language-region form such as "zh-CN", not the underscore
     * form "zh_CN" that Locale.toString produces.
     */
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_EN_US = "en-US";


    public static final int OPTION_ONE = 1;
    public static final int SOURCE_ONE = 1;
    public static final int SOURCE_TWO = 2;
    public static final int MODE_TWO = 2;
    public static final int LEVEL_ONE = 1;

    public static final int VALUE_TWO = 2;
    /**
     * DEFAULT_STATE, ALT_STATE and RETRY_COUNT are not final, so they are not inlined into
     * callers, and an assignment at run time changes the value every reader in the process sees.
     */
    public static int DEFAULT_STATE = 1;
    public static int ALT_STATE = 2;

    public static final boolean DEFAULT_FLAG = false;
    public static final boolean DEFAULT_SWITCH = false;

    /**
     * Starts at 3 but, like DEFAULT_STATE, can be reassigned at run time.
     */
    public static int RETRY_COUNT = 3;


    /**
     * SOURCE retention drops this annotation during compilation, so it marks parameters for
     * readers and source tools but cannot be found by reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AddressParamDef {
    }
}
