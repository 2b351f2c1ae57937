/*
 * Downloads one bundle version on a new thread for each call. BundleRepo.url with action
 * "download" gives the address, and the target file lies under bundleDir. The outcome becomes a
 * DRNBundleResult. Because each call starts its own thread, calls made together may report in any
 * order.
 */
package com.draberio.bundle.manager.core

import com.didi.tools.ultron.loader.download.FileDownloader
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.repo.BundleRepo
import java.io.File
import kotlin.concurrent.thread

/**
 * Downloads a bundle version from the bundle server and stores it under [bundleDir].
 */
object BundleUpdater {
    /** Where bundles are kept: <bundleDir>/<bundleName>/<version>.bundle. */
    @JvmStatic
    var bundleDir = File(System.getProperty("java.io.tmpdir"), "drn_bundles")

    /** Downloads on a worker thread, then reports the result there. */
    fun update(bundleName: String, version: String, innerM: Boolean, callback: (DRNBundleResult) -> Unit) {
        // For bundle "home" at version "1.2" the file is drn_bundles/home/1.2.bundle under the
        // temp directory, unless bundleDir was changed.
        val task = FileDownloader.TaskInfo(BundleRepo.url("download", bundleName, version),
            File(bundleDir, "$bundleName/$version.bundle"))
        thread(name = "bundle-update") {
            // The first branch receives the downloaded file, with no error. The second receives
            // the failure, leaves file null and keeps the failure's text as error.
            callback(FileDownloader.download(task).fold(
                { DRNBundleResult(bundleName, version, it, null) },
                { DRNBundleResult(bundleName, version, null, it.toString()) }))
        }
    }
}
