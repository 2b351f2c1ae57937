/*
 * Caches the application context and its cache directories process-wide so code without a Context
 * can reach them. setApplicationContext must run first; until then every getter returns null.
 */
package com.didichuxing.bigdata.dp.locsdk.common.cache

import android.content.Context
import com.didichuxing.bigdata.dp.locsdk.common.log.LogConfig
import java.io.File

object DAppContextCache {

    private var applicationContext: Context? = null
    private var cacheDir: File? = null
    private var externalCacheDir: File? = null
    /**
     * Keeps context.applicationContext rather than the argument. The directories are read once
     * here, so later changes to them are not seen.
     */
    fun setApplicationContext(context: Context) {
        applicationContext = context.applicationContext
        cacheDir = context.cacheDir
        externalCacheDir = context.externalCacheDir
        LogConfig.getInstance().setContext(context)
    }

    fun getApplicationContext() = applicationContext

    fun getCacheDir(): File? = cacheDir

    fun getExternalCacheDir(): File? = externalCacheDir

    /**
     * Unlike the other getters, this asks the context on each call.
     */
    fun getExternalFilesDir(type: String?): File? = applicationContext?.getExternalFilesDir(type)
}
