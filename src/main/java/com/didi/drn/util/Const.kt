/*
 * Holds compile-time string constants for the package: parts of a router URI, the base bundle's
 * name and prefix, timing keys for a page opening, and event codes with display labels for
 * tracking. Being const val, each value is inlined where it is used.
 */
package com.didi.drn.util

object Const {
    const val SCHEME_DRN = "drn"

    const val SCHEME_DRN_HOST = "router"

    const val SCHEME_DRN_PATH = "/page"

    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"

    const val CONST_BASE_BUNDLE_NAME = "drn_base"

    const val CONST_BASE_BUNDLE_PREFIX = "drn-base"

    const val CONST_IS_FATAL = "isFatal"

    const val PAGE_VIEW = "pageView"

    /**
     * Timing keys come in start/end pairs, declared in page-open order: open, engine, base bundle,
     * biz bundle request and load, then render.
     */
    const val OPEN_PAGE_START = "openPageStart"

    const val GET_ENGINE_START = "getEngineStart"

    const val GET_ENGINE_END = "getEngineEnd"

    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"

    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"

    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"

    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"

    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"

    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"

    const val RENDER_START = "renderStart"

    const val RENDER_FINISH = "renderFinish"

    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"

    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"

    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"

    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"

    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"

    /**
     * Each drn_-prefixed event code has a matching *_NAME display label above.
     */
    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"

    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"

    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"

    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"

    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"

    const val PAGE_VIEW_NAME = "页面访问"

    const val PAGE_QUIT = "drn_page_quit"

    const val PAGE_QUIT_NAME = "页面退出"


    /**
     * fcp指标
     * */
    const val TRACK_END = "end"
    /**
     * PAGE_FCP and FCP hold the same value, so string comparisons cannot tell them apart.
     */
    const val PAGE_FCP = "FCP"
    const val FCP = "FCP"
    const val PAGE_FCP_NAME = "page_fcp"
}
