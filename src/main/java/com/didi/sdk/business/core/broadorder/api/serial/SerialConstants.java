/*
 * String keys for serial view events and extras, plus a success action prefixed with the app's
 * configured package name.
 */
package com.didi.sdk.business.core.broadorder.api.serial;

import com.didi.sdk.business.api.ApiConfig;

public class SerialConstants {

    /**
     * 信息流界面显示事件
     */
    public static final String ACTION_VIEW_SHOW = "action_serial_view_show";

    /**
     * 信息流界面已处理显示事件
     */
    public static final String ACTION_RECEIVED_VIEW_SHOW = "action_serial_received_view_show";

    /**
     * 信息流界面抢单成功广播
     */
    public static final String ACTION_STRIVE_SUCCESS = ApiConfig.getConfig().getPackageName() + ".action_strive_success";

    public static final String PARAM_STRIVE_OID = "param_serial_strive_oid";

    public static final String PARAM_BROAD_ORDER = "param_serial_broad_order";
}
