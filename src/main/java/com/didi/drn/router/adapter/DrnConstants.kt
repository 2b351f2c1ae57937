package com.didi.drn.router.adapter

/**
 * DRN 路由常量定义
 */
object DrnConstants {

    // DRN 协议
    const val DRN_SCHEME = "drn"

    // 路由路径段
    const val ROUTER_SEGMENT = "router"
    const val DEV_SEGMENT = "dev"
    /**
     * Unlike the segment constants above, this value includes a leading slash.
     */
    const val PAGE_PATH = "/page"

    // URL 参数 key
    const val URL_PARAM = "drnUrl"           // 单个 DRN URL
    /**
     * Note the capitalised "URLs", unlike drnUrl; this exact spelling is the key.
     */
    const val URLS_PARAM = "drnURLs"         // 多个 DRN URLs
    const val BUNDLE_PARAM = "drnBundle"     // Bundle 名称
    const val PAGE_PARAM = "drnPage"         // 页面名称
    const val DELEGATE_PARAM = "drnDelegate" // Delegate key
    const val IS_NEW_BUNDLE_MANAGER_PARAM = "isNewBundleManager"

    // 参数 key
    const val INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"
    const val CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"

    // 容器 Activity
    const val CONTAINER_ACTIVITY_CLASS = "com.didi.drn.container.DRNActivity"
}
