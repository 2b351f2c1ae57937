/*
 * Downloads file tasks outside WorkManager when the system reports a connected but unvalidated
 * network that a HEAD probe shows is actually reachable. init must run first: it stores the probe
 * URL and registers for network state events. downloadIfNeed only enqueues tasks into a channel,
 * which a single consumer loop drains once the workaround is switched on. Failed downloads from
 * either path collect in a shared synchronized list and are retried on a later connected event
 * when the probe succeeds.
 */
package com.didi.tools.ultron.loader.download

import android.content.Context
import android.os.Build
import androidx.work.WorkManager
import com.logging.core.util.Logger
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 此处采用备选方案进行请求分发。
 * 通过 NetworkStateTracker 监听网络状态的改变：
 * 如果网络已连接但系统未标记为已验证，而重新检测可以访问网络，就直接执行提交的任务(TaskInfo)；
 * 网络连接且重新检测可以访问网络时，重新执行失败的任务(TaskInfo)。
 */
internal object WorkManagerWorkaround : NetworkStateTracker.StateListener<NetworkStateTracker.NetworkState> {

    private val TAG = Logger.tag("WorkManagerWorkaround")

    /**
     * Unbounded, so send never suspends; tasks wait here until the consumer loop starts, and stay
     * queued if the workaround is never enabled.
     */
    private val pendingTaskQueue = Channel<FileDownloader.TaskInfo>(Channel.UNLIMITED)
    private val failedTasks = Collections.synchronizedList(mutableListOf<FileDownloader.TaskInfo>())
    private lateinit var workManager: WorkManager
    private lateinit var networkCheckUrl: String

    private val useWorkaround = AtomicBoolean(false)

    internal fun init(context: Context, workManager: WorkManager, networkCheckUrl: String) {
        this.workManager = workManager
        this.networkCheckUrl = networkCheckUrl
        try {
            // Any exception from creating or registering the tracker is swallowed, so no state
            // events arrive and neither the workaround nor retries ever run.
            NetworkStateTracker(context).addListener(this)
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun onStateChanged(state: NetworkStateTracker.NetworkState?) {
        if (state == null) {
            return
        }
        GlobalScope.launch {
            // The unvalidated check only applies on API 23 and above; on older devices this branch
            // is skipped and the workaround stays off.
            if (state.isConnected() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !state.isValidated()) {
                if (recheckNetworkValidated()) {
                    // useWorkaround is set atomically and never reset, so later or concurrent events
                    // never start a second consumer loop.
                    if (useWorkaround.compareAndSet(false, true)) {
                        startWorkaroundDownload()
                    }
                }
            }

            // This path runs whether or not the branch above fired, so a connected event with a
            // pending failure always triggers a fresh probe.
            if (!state.isConnected()) {
                return@launch
            }
            if (failedTasks.isEmpty()) {
                return@launch
            }
            if (recheckNetworkValidated()) {
                retryFailedTasks()
            }
        }
    }

    private fun retryFailedTasks() = GlobalScope.launch {
        Logger.get().log(TAG, "Retry failed tasks")
        val tasks = mutableListOf<FileDownloader.TaskInfo>()
        // Copy, then clear, under the list's lock so a task failing meanwhile is not lost; tasks
        // that fail during this pass are re-added for the next network event.
        synchronized(failedTasks) {
            tasks.addAll(failedTasks)
            failedTasks.clear()
        }

        // Tasks are downloaded one after another, each waiting for the previous download to
        // finish.
        tasks.forEach { taskInfo ->
            withContext(Dispatchers.IO) {
                val result = FileDownloader.download(taskInfo)
                if (result.isFailure) {
                    failedTasks.add(taskInfo)
                }
            }
        }
    }

    private fun startWorkaroundDownload() = GlobalScope.launch {
        Logger.get().log(TAG, "Start workaround download")
        // The loop never exits; receive suspends while the queue is empty.
        while (true) {
            val task = pendingTaskQueue.receive()
            withContext(Dispatchers.IO) {
                val result = FileDownloader.download(task)
                if (result.isFailure) {
                    failedTasks.add(task)
                }
            }
        }
    }

    fun downloadIfNeed(tasks: List<FileDownloader.TaskInfo>) = GlobalScope.launch {
        for (task in tasks) {
            pendingTaskQueue.send(task)
        }
    }

    private suspend fun recheckNetworkValidated(): Boolean = withContext(Dispatchers.IO) {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(networkCheckUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.requestMethod = "HEAD"
            // Success means only that connect() returned without throwing; the response code is
            // never read, so any HTTP status counts as reachable, while an exception such as a 15
            // s connect timeout yields false.
            connection.connect()
            Logger.get().log(TAG, "Recheck network state validated=true")
            return@withContext true
        } catch (e: Exception) {
            Logger.get().log(TAG, "Recheck network state validated=false")
            return@withContext false
        } finally {
            connection?.disconnect()
        }
    }
}
