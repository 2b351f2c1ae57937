package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.repo.BundleRepo
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a bundle version from the bundle server and stores it under [bundleDir].
 */
object BundleUpdater {
    /** Where bundles are kept: <bundleDir>/<bundleName>/<version>.bundle. */
    @JvmStatic
    var bundleDir = File(System.getProperty("java.io.tmpdir"), "drn_bundles")

    fun update(bundleName: String, version: String, innerM: Boolean, callback: (DRNBundleResult) -> Unit) {
        val target = File(bundleDir, "$bundleName/$version.bundle")
        val result = try {
            val connection = URL(BundleRepo.url("download", bundleName, version)).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw IllegalStateException("HTTP ${connection.responseCode}")
                }
                target.parentFile?.mkdirs()
                val part = File(target.path + ".part")
                connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
                if (!part.renameTo(target)) {
                    throw IllegalStateException("cannot store $target")
                }
            } finally {
                connection.disconnect()
            }
            DRNBundleResult(bundleName, version, target, null)
        } catch (e: Exception) {
            DRNBundleResult(bundleName, version, null, e.toString())
        }
        callback(result)
    }
}
