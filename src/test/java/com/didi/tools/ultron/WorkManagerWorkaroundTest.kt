/*
 * Tests that WorkManagerWorkaround downloads queued files once a connectivity callback reports a
 * network whose reachability recheck succeeds. The server fakes both parts. HEAD requests stand
 * for the recheck and always succeed, while GET requests under /files/ serve the entries in files
 * and count misses. network() pushes capability changes to every registered ConnectivityManager
 * callback, and init() re-points the recheck URL. awaitFile polls the temp directory because
 * downloads finish on worker threads.
 */
package com.didi.tools.ultron

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.WorkManager
import com.didi.tools.ultron.loader.download.FileDownloader
import com.didi.tools.ultron.loader.download.WorkManagerWorkaround
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A local server: HEAD answers any path (the recheck), GET /files/<name> serves what [files] holds, else 404. */
@RunWith(RobolectricTestRunner::class)
class WorkManagerWorkaroundTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A concurrent map, since the server thread reads it while the test thread writes.
     */
    private val files = ConcurrentHashMap<String, String>()
    /**
     * Counts 404 answers so the retry test can wait until the first download attempt has failed.
     */
    private val misses = AtomicInteger()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val dir: File = Files.createTempDirectory("ultron").toFile()
    private val base get() = "http://127.0.0.1:${server.address.port}"

    @Before
    fun start() {
        server.createContext("/") { exchange ->
            val body = files[exchange.requestURI.path.removePrefix("/files/")]
            if (exchange.requestMethod == "HEAD") {
                // Length -1 sends no body, as a HEAD answer requires.
                exchange.sendResponseHeaders(200, -1)
            } else if (body == null) {
                misses.incrementAndGet()
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.sendResponseHeaders(200, body.length.toLong())
                exchange.responseBody.write(body.toByteArray())
            }
            exchange.close()
        }
        server.start()
        // WorkManager.initialize throws if called when already initialized, hence the guard.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
    }

    @After
    fun stop() {
        server.stop(0)
        dir.deleteRecursively()
    }

    private fun init(checkUrl: String) = WorkManagerWorkaround.init(app, WorkManager.getInstance(app), checkUrl)

    /**
     * Reports network 1 with exactly the given capabilities to every callback registered on the
     * shadow ConnectivityManager, which includes the callbacks init registered.
     */
    private fun network(vararg capabilities: Int) {
        val caps = ShadowNetworkCapabilities.newInstance()
        capabilities.forEach { caps.addCapability(it) }
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), caps) }
    }

    private fun task(name: String) = FileDownloader.TaskInfo("$base/files/$name", File(dir, name))

    private fun awaitFile(name: String, millis: Long = 10000): String? {
        val end = System.currentTimeMillis() + millis
        // Polls every 50 ms until the file exists or the time is up, then returns its text, or
        // null on timeout.
        while (System.currentTimeMillis() < end && !File(dir, name).exists()) Thread.sleep(50)
        return File(dir, name).takeIf { it.exists() }?.readText()
    }

    @Test
    fun n7_unvalidatedNetworkThatRecheckReachesDownloadsQueuedTasks() {
        init("$base/check")
        files["a"] = "file a"
        WorkManagerWorkaround.downloadIfNeed(listOf(task("a")))
        // INTERNET without VALIDATED is enough once the HEAD recheck succeeds, so the task queued
        // before the network appeared runs.
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        assertEquals("file a", awaitFile("a"))
    }

    @Test
    fun n7_failedTaskIsRetriedOnNextConnectedStateWhoseRecheckSucceeds() {
        init("$base/check")
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        WorkManagerWorkaround.downloadIfNeed(listOf(task("b")))
        // Waits up to about 10 s for the first GET to miss, then 200 ms more so the failure is
        // handled before "b" becomes available.
        repeat(200) { if (misses.get() == 0) Thread.sleep(50) }
        Thread.sleep(200)
        files["b"] = "file b"
        // With the recheck unreachable, even a VALIDATED network must not start the retry.
        init("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/check") // a closed port
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Checks at once and again over one second that nothing was written.
        assertFalse(File(dir, "b").exists() || awaitFile("b", 1000) != null)
        // Restoring the reachable recheck and sending another connected state finally retries the
        // failed task.
        init("$base/check")
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        assertEquals("file b", awaitFile("b"))
    }
}
