/*
 * Supplies the broad-order cache expiry from a remote toggle's experiment parameter, with 3600
 * seconds as the fallback. Init registers a change listener and reads the value once, so it is set
 * before first use.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.ApolloServiceProvider
import com.didi.sdk.business.api.LoggerProvider
import com.didichuxing.apollo.sdk.IToggle
import kotlin.jvm.JvmStatic

object BroadCacheApollo {
    private const val TAG = "BroadCacheApollo"

    private const val MAX_ORDER_LIFE_SECOND = 60 * 60

    /**
     * Overwritten on every toggle callback.
     */
    private var cacheExpireTimeSecond: Int = 0

    init {
        val apolloToggle: ApolloService.Toggle = ApolloServiceProvider.getService().registerToggle("kfdriver_broadorder_cache", { toggle -> refreshConfig(toggle) })
        refreshConfig(apolloToggle) // init
    }

    @JvmStatic
    fun getCacheExpireTimeMs(): Long {
        // The 1000L keeps the multiplication in Long, so 3600 seconds gives 3600000 ms.
        return cacheExpireTimeSecond * 1000L
    }

    private fun refreshConfig(toggle: IToggle) {
        cacheExpireTimeSecond = toggle.getExperiment().getParam("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        LoggerProvider.getLogger().log(TAG, "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond")
    }

}
