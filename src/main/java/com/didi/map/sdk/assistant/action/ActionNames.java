/*
 * Defines action identifier strings as constants in four nested holder classes: common,
 * navigation, traffic report and function-start actions. Every value is its field name rewritten
 * in lower snake_case, for example naviEndReplaceNull becomes navi_end_replace_null, so a new
 * constant should follow the same rule. No value repeats across groups.
 */
package com.didi.map.sdk.assistant.action;

public class ActionNames {
    /**
     * Actions not tied to one feature: map scale and theme, chat broadcast, error cases,
     * brightness and volume, shutdown, route line display and popup confirm or cancel answers.
     */
    public static class CommonActions {

        public static final String mapScaleChange = "map_scale_change";

        public static final String mapThemeChange = "map_theme_change";

        public static final String chatBroadcast = "chat_broadcast";

        /**
         * exception and exception_net_unavailable share a prefix, so matching by prefix rather
         * than by equality would not tell them apart.
         */
        public static final String exception = "exception";

        public static final String exceptionNetUnavailable = "exception_net_unavailable";

        public static final String ignore = "ignore";

        public static final String brightChange = "bright_change";

        public static final String volumeChange = "volume_change";


        public static final String televiChange = "televi_change";

        public static final String shutdown = "shutdown";

        public static final String showNaviLine = "show_navi_line";

        public static final String popOptConfirm = "pop_opt_confirm";

        public static final String popOptCancel = "pop_opt_cancel";

    }

    public static class NaviActions{
        public static final String changeRoad = "change_road";
        public static final String refreshRoad = "refresh_road";

        public static final String naviFuncStart = "navi_func_start";
        public static final String naviFuncStop = "navi_func_stop";

        public static final String naviRouteSwitch = "navi_route_switch";
        public static final String turnOnVoiceSquare = "turn_on_voice_square";

        public static final String naviVoiceOff = "navi_voice_off";

        public static final String naviBroadcastChange = "navi_broadcast_change";
        public static final String naviBroadcastNext = "navi_broadcast_next";
        public static final String roadConditionBroadcast = "road_condition_broadcast";

        public static final String naviVoiceMax = "navi_voice_max";

        public static final String naviVoiceOn = "navi_voice_on";

        public static final String naviTrafficOff = "navi_traffic_off";
        public static final String naviTrafficOn = "navi_traffic_on";

        public static final String naviPositionCorrect = "navi_position_correct";

        /**
         * Six end-replacement results share the navi_end_replace_ prefix: cancel, confirm, null,
         * multiple, single and ignore.
         */
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel";
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm";
        public static final String naviEndReplaceNull = "navi_end_replace_null";
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";
        public static final String naviEndReplaceSingle = "navi_end_replace_single";
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore";

        public static final String naviViewFull = "navi_view_full";

        public static final String naviViewSwitch = "navi_view_switch";

        public static final String naviViewPart = "navi_view_part";

        public static final String naviModeSwitch = "navi_mode_switch";

        /**
         * These three start actions reuse the _func_start suffix of naviFuncStart.
         */
        public static final String edaFuncStart = "eda_func_start";

        public static final String etaFuncStart = "eta_func_start";

        public static final String naviPoiFuncStart = "navi_poi_func_start";

        /**
         * Traffic reporting steps in this group are request type, request position and success;
         * the exit action sits in TrafficReportActions instead.
         */
        public static final String trafficReportRequestType = "traffic_report_request_type";

        public static final String trafficReportRequestPosition = "traffic_report_request_position";

        public static final String trafficReportSuccess = "traffic_report_success";
    }

    public static class TrafficReportActions{
        public static final String trafficReportExit = "traffic_report_exit";
    }

    /**
     * recFuncStar ends in func_star, not func_start like its two siblings, so a text search for
     * func_start skips it.
     */
    public static class FuncStartActions{
        public static final String sugFuncStart = "sug_func_start";
        public static final String recFuncStar = "rec_func_star";
        public static final String sugExaFuncStart = "sug_exa_func_start";
    }

}
