/*
 * Defines a location plug-in looked up through the SPI ServiceLoader by an alias string, with
 * ALIAS_DEFAULT as the fallback. Every lifecycle and listener method has a default body that only
 * logs the ServiceProvider value, so a plug-in gains behavior only by overriding them.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 定位插件化组件协议
 * 核心作用: 指代定位实现方案
 *
 */
interface DLocationPlugin {

    /**
     * 插件获取
     * 找不到对应 alias 的插件时, 使用 ALIAS_DEFAULT 的插件
     */
    companion object {
        /**
         * Alias keys handed to ServiceLoader.load; a key with no matching plug-in resolves to the
         * ALIAS_DEFAULT plug-in.
         */
        const val ALIAS_DEFAULT = "alias_default"
        const val ALIAS_DIDI_FLP = "alias_didi_flp"
        const val ALIAS_DIDI_RTK = "alias_didi_rtk"
        const val ALIAS_DIDI_BD = "alias_didi_bd"
        const val ALIAS_DIDI_VDR = "alias_didi_vdr"
        const val ALIAS_DIDI_WIFI = "alias_didi_wifi"
        const val ALIAS_GPS = "alias_gps"
        const val ALIAS_NLP = "alias_nlp"
        @Alias(
            ALIAS_DEFAULT,
            ALIAS_GPS,
            ALIAS_NLP,
            ALIAS_DIDI_VDR,
            ALIAS_DIDI_FLP,
            ALIAS_DIDI_RTK,
            ALIAS_DIDI_BD,
            ALIAS_DIDI_WIFI
        )
        /**
         * Tries the requested alias first and loads the default alias only if that get() yields
         * null; for example, an unknown alias returns the default plug-in.
         */
        fun getDLocationPlugin(alias: String): DLocationPlugin {
            return ServiceLoader.load(DLocationPlugin::class.java, alias).get() ?: ServiceLoader.load(
                DLocationPlugin::class.java, ALIAS_DEFAULT
            ).get()
        }

        /**
         * RUNTIME retention keeps the alias list readable through reflection while the app runs.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Alias(vararg val values: String)
    }

    /**
     * 插件类上的 ServiceProvider 注解, 没有时为 null
     */
    val serviceProvider: ServiceProvider?
        get() = javaClass.getAnnotation(ServiceProvider::class.java)

    /**
     * 启动
     */
    fun start() {
        // When the class has no ServiceProvider annotation, the template prints null, giving a
        // line such as "null start".
        LogHelper.log("${serviceProvider?.value} start")
    }

    /**
     * 停止
     */
    fun stop() {
        LogHelper.log("${serviceProvider?.value} stop")
    }

    /**
     * 重启
     */
    fun reStart() {
        LogHelper.log("${serviceProvider?.value} reStart")
    }

    /**
     * 销毁
     */
    fun destroy() {
        LogHelper.log("${serviceProvider?.value} destroy")
    }

    /**
     * The default only logs the listener's class name and keeps no reference to the listener.
     */
    fun setLocationListener(locationListener: DLocationListener) {
        LogHelper.log("${serviceProvider?.value} setLocationListener ${locationListener.javaClass.name}")
    }
    fun removeLocationListener(locationListener: DLocationListener) {
        LogHelper.log("${serviceProvider?.value} removeLocationListener ${locationListener.javaClass.name}")
    }

}
