/*
 * Tests DRNUpdater.checkUpdateSingleBundle against a local server. A fetch call returns a bundle's
 * latest version as JSON, and a download call for that name and version is stored under bundleDir
 * as name/version.bundle. Setup points BundleRepo.baseUrl and BundleUpdater.bundleDir at the
 * server and a temp directory. Results are reported by log lines under tag DRNBundle from a worker
 * thread, so the tests wait on ShadowLog rather than on the call returning.
 */
package com.draberio.bundle.manager

import com.draberio.bundle.manager.core.BundleUpdater
import com.draberio.bundle.manager.core.DRNUpdater
import com.draberio.bundle.manager.repo.BundleRepo
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** A local bundle server: fetch names the latest version of a known bundle, download serves it. */
@RunWith(RobolectricTestRunner::class)
class DRNUpdaterTest {
    /**
     * "broken" has a version, so its fetch succeeds, but its download answers 404.
     */
    private val latest = mutableMapOf("home" to "1.2.0", "broken" to "9.9.9")
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val dir: File = Files.createTempDirectory("drn").toFile()

    @Before
    fun start() {
        server.createContext("/bundle/") { exchange ->
            val query = exchange.requestURI.rawQuery.split("&").associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            val name = query["bundleName"]!!
            val (status, body) = when {
                // An unknown name still gets HTTP 200, with the failure carried in JSON code 404
                // and null data.
                exchange.requestURI.path.endsWith("/fetch") -> 200 to (latest[name]
                    ?.let { """{"code":0,"data":{"bundleName":"$name","version":"$it"}}""" }
                    ?: """{"code":404,"data":null}""")
                name == "broken" -> 404 to "missing"
                else -> 200 to "bundle $name@${query["version"]}"
            }
            // All bodies here are ASCII, so the character count equals the byte count.
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        BundleRepo.baseUrl = "http://127.0.0.1:${server.address.port}"
        BundleUpdater.bundleDir = dir
    }

    @After
    fun stop() {
        server.stop(0)
        dir.deleteRecursively()
    }

    @Test
    fun n5_fetchedNameAndVersionAreDownloadedAndStored() {
        runBlocking { DRNUpdater.checkUpdateSingleBundle("home") }
        awaitLog { "version=1.2.0" in it && "error=null" in it }
        assertEquals("bundle home@1.2.0", File(dir, "home/1.2.0.bundle").readText())
    }

    @Test
    fun n5_errorCodeNullResponseOrFailedDownloadStoresNothing() {
        runBlocking { DRNUpdater.checkUpdateSingleBundle("unknown") }
        // "unknown" stops at the error code and "broken" at the failed download.
        runBlocking { DRNUpdater.checkUpdateSingleBundle("broken") }
        awaitLog { "broken" in it && "HTTP 404" in it }
        // With the server stopped, the "home" update gets no response at all.
        server.stop(0)
        runBlocking { DRNUpdater.checkUpdateSingleBundle("home") }
        assertFalse(dir.walk().any { it.isFile })
        // Two of the three runs log "response = null", and none of them writes a file.
        assertEquals(2, ShadowLog.getLogsForTag("DRNBundle").count { "response = null" in it.msg })
    }

    /** The update reports on its worker thread: waits for its log line. */
    private fun awaitLog(line: (String) -> Boolean) {
        // Up to 100 checks 50 ms apart, about five seconds in all.
        repeat(100) { if (ShadowLog.getLogsForTag("DRNBundle").none { line(it.msg) }) Thread.sleep(50) }
        assertTrue(ShadowLog.getLogsForTag("DRNBundle").any { line(it.msg) })
    }
}
