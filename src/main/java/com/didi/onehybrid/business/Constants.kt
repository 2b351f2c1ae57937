/*
 * Holds shared compile-time constants for the hybrid layer: keys and tags for tracking and
 * monitoring, cache sizing and directory names, HTTP error code strings, level values and a
 * JavaScript template that seeds page metrics.
 */
package com.didi.onehybrid.business

object Constants {

    // 标记source
    const val FUSION_SOURCE = "fusion_source"

    const val DEBUG_MONITOR_ENABLE_KEY = "webview_debug_monitor_enable"

    const val FUSION_URL_SENSITIVE_PARAM_KEY = "fusion_url_sensitive_param"

    const val MAX_ENTRY_LIMIT = 11

    /**
     * user-agent
     */
    const val USER_AGENT = "FusionKit/2.0.0"

    const val PATH_KEY = "path"

    /**
     * headerKey
     */
    const val HEADER_ACCESS_CONTROL_ORIGIN = "Access-Control-Allow-Origin"

    const val FROM_KEY = "from"

    const val CACHE_BUILD_CODE = 202206

    const val CACHE_VERSION_CODE = 10023

    const val CACHE_DIR_NAME = "cache"

    const val HYBRID_DIR = "fusioncache"

    const val NET_SOURCE_NAME = "net"

    /**
     * The Long literals make this constant a Long, and the product is 157,286,400 bytes (150 MiB).
     */
    const val CACHE_MAX_BYTES = 150L * 1024L * 1024L

    /**
     * The error codes are kept as strings, so comparing them with a numeric status code needs a
     * conversion first.
     */
    const val ERROR_CODE_BAD_REQUEST = "400"

    const val ERROR_CODE_NOT_ALLOWED = "401"

    const val ERROR_CODE_FORBIDDEN = "403"

    const val ERROR_CODE_NOT_FOUND = "404"

    const val FUSION_WEB_PERFORMANCE_TAG = "tech_fusion_web_performace"

    const val SENSITIVE_PARAM_MONITOR_TAG = "tech_sensitive_param_monitor"

    // PERFORMANCE 注入的js模版
    const val PERFORMANCE_SCRIPT_TEMPLATE = "javascript:(function () { \n                             window.FKMetrics={}; \n                              window.FKMetrics.webviewLoadTime = %s;\n                               window.FKMetrics.behavior_id='%s'; \n                               window.FKMetrics.launch_state='%s'; \n                               window.FKMetrics.net_state='%s'; \n                               window.FKMetrics.brand='%s'; \n                               window.FKMetrics.async_load='%s'; \n                               window.FKMetrics.login_state='%s'; \n                               window.FKMetrics.prior_start_web='%s'; \n                              })();"

    const val FUSION_OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"

    const val FUSION_OFFLINE_EVENT = "fusion_offline_event"

    const val OFFLINE_MODE = "offline"

    const val LEVEL_ZERO = 0

    const val LEVEL_ONE = 1

    /**
     * DEFAULT_LEVEL resolves to 1, the same value as LEVEL_ONE.
     */
    const val DEFAULT_LEVEL = LEVEL_ONE

    const val LEVEL_TWO = 2

    /**
     * LEVEL_TWO_FLAG is 1 and LEVEL_TWO_ALT is 2, so they share values with LEVEL_ONE and
     * LEVEL_TWO and cannot be told apart from them by value alone.
     */
    const val LEVEL_TWO_FLAG = 1

    const val LEVEL_TWO_ALT = 2

    const val LEVEL_THREE = 3

    const val LEVEL_FOUR = 4

    const val MAX_DIR_DEPTH = 5

    /**
     * Boolean flags are carried as the strings "1" and "0".
     */
    const val VALUE_TRUE = "1"

    const val VALUE_FALSE = "0"

    const val PARAM_NAME = "param"

    const val PARAM_KEY_NAME = "param_key"

    const val PARAM_VALUE_NAME = "param_value"

    const val MIN_SAMPLE_RATE = 0f

    /**
     * This Float factor is one tenth, so multiplying by it gives 10 percent of a value; for
     * example, 150 becomes 15.
     */
    const val LOW_MEMORY_MULTIPLIER = 0.1f

    const val WEB_ASSEMBLER_NAME = "webAssembler"

    const val WEB_DELEGATE_NAME = "webDelegate"

    const val WHITE_CHECKER_NAME = "whiteChecker"
}
