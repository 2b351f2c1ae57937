/*
 * Decides whether Ultron starts asynchronously by reading a cached boolean from private
 * SharedPreferences, which defaults to true when nothing is stored. It also registers Apollo
 * listeners that copy the remote toggle into that cache. isEnableAsync must run before any
 * listener fires, because it assigns the sp and editor that updateCacheFromApollo uses.
 * ultronIsAsyncInit instead combines the two AsyncInitFlags values.
 */
package com.didi.tools.ultron.integration

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.logging.Logger
import com.didi.sdk.logging.LoggerFactory
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.apollo.sdk.observer.ApolloCacheLoadedObserver
import com.didichuxing.apollo.sdk.observer.ApolloStateObserver
import kotlin.jvm.JvmStatic

/**
 * @Description Ultron 初始化配置工具类
 */
object UltronUtils {
    private const val ENABLE_INIT_TYPE = "enable_init_type"
    private const val TOGGLE_KEY = "ultron_lazy_init"
    private val logger: Logger = LoggerFactory.getLogger("Ultron", "ultron")
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var sp: SharedPreferences
    private const val ULTRON_SP_NAME = "ultron_sp"

    /**
     * Each call reassigns sp and editor and registers another pair of listeners. The returned
     * value is the one cached before those listeners run, so an Apollo change only shows up on a
     * later read.
     */
    internal fun isEnableAsync(context: Context): Boolean {
        sp = context.getSharedPreferences(ULTRON_SP_NAME, Context.MODE_PRIVATE)
        editor = sp.edit()
        //获取本地缓存
        val result = sp.getBoolean(ENABLE_INIT_TYPE, true)
        logger.info("use sp cache is $result")
        addApolloListener()
        return result
    }

    /**
     * Apollo 开关状态变化或缓存加载完成后，同步开关值到 sp
     */
    private fun addApolloListener() {
        ApolloSdk.addToggleStateChangeListener(ApolloStateObserver {
            logger.info("apollo addToggleStateChangeListener execute...")
            updateCacheFromApollo()
        })
        ApolloSdk.addCacheLoadedListener(ApolloCacheLoadedObserver {
            logger.info("apollo addCacheLoadedListener execute...")
            updateCacheFromApollo()
        })
    }

    @JvmStatic
    fun ultronIsAsyncInit(): Boolean {
        return AsyncInitFlags.apolloEnabled && AsyncInitFlags.localEnabled
    }

    /**
     * 当拿到Apollo配置之后需要立刻更新sp
     */
    private fun updateCacheFromApollo() {
        //获取本地缓存
        val current = sp.getBoolean(ENABLE_INIT_TYPE, true)
        val apolloValue = ApolloSdk.getToggle(TOGGLE_KEY).isOn
        logger.info("apollo isEnableAsync cache is $apolloValue")
        logger.info("sp isEnableAsync cache is $current")
        // Writes only when the values differ, for example cached true with the toggle off stores
        // false; commit writes synchronously on the calling thread.
        if (current != apolloValue) {
            logger.info("after update sp cache:$apolloValue")
            editor.putBoolean(ENABLE_INIT_TYPE, apolloValue)
            editor.commit()
        }
    }
}
