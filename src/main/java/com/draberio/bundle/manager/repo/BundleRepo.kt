/*
 * Asks the bundle server over HTTP which version of a bundle to use and decodes the JSON answer
 * with Gson into a BundleResponse. The call runs on the IO dispatcher, so callers may suspend from
 * the main thread. The companion's url also builds the download addresses that BundleUpdater uses,
 * so both requests share baseUrl.
 */
package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.model.BundleResponse
import com.draberio.bundle.manager.util.Logger
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Talks to the bundle server at [baseUrl].
 */
class BundleRepo {

    /** Asks which version of [bundleName] to use ([version] empty: the latest); null when the call fails. */
    suspend fun fetchBundle(bundleName: String, version: String): BundleResponse? = withContext(Dispatchers.IO) {
        // Any failure, such as a malformed address, an I/O error or unreadable JSON, is logged and
        // turned into null instead of being thrown.
        try {
            val connection = URL(url("fetch", bundleName, version)).openConnection() as HttpURLConnection
            try {
                // A status other than 200 also gives null, but without a log line. The finally
                // block still disconnects.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    return@withContext null
                }
                Gson().fromJson(connection.inputStream.reader(), BundleResponse::class.java)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Logger.logError("fetchBundle $bundleName failed: $e")
            null
        }
    }

    companion object {
        /** The bundle server; the system property drn.bundle.server, or set by the host. */
        @JvmStatic
        var baseUrl: String = System.getProperty("drn.bundle.server", "")

        /**
         * Both values are URL-encoded as UTF-8. Bundle "my app" at version "1.0" gives
         * <baseUrl>/bundle/fetch?bundleName=my+app&version=1.0.
         */
        internal fun url(action: String, bundleName: String, version: String): String =
            "$baseUrl/bundle/$action?bundleName=${URLEncoder.encode(bundleName, "UTF-8")}" +
                "&version=${URLEncoder.encode(version, "UTF-8")}"
    }
}
