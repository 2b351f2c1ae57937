/*
 * Fetches one bundle's metadata and passes its name and version to BundleUpdater.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.util.Logger
import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.repo.BundleRepo

object DRNUpdater {

    suspend fun checkUpdateSingleBundle(bundleName: String){
        val response = BundleRepo().fetchBundle(bundleName, "")
        // A null response or any nonzero code ends the check without updating.
        if (response == null || response.code != 0) {
            Logger.logError("checkUpdateSingleBundle, fetch 接口response = null")
            return
        }

        val bundleInfo: BundleInfo? = response.data
        // Null data also skips the update, with nothing logged.
        bundleInfo?.let {
            // The callback only logs the result, and nothing is returned to the caller.
            BundleUpdater.update(it.bundleName, it.version, innerM = false, callback = { result: DRNBundleResult ->
                Logger.log("bundle异步更新结果，$result")
            })
        }
    }

}
