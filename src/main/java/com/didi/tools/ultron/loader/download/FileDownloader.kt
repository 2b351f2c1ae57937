/*
 * Fetches one URL into a file and returns it as a Result: every exception, including a non-200
 * answer or a failed rename, becomes a failure instead of being thrown.
 */
package com.didi.tools.ultron.loader.download

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads one file over HTTP, through a ".part" file so that a broken download leaves no target.
 */
internal object FileDownloader {

    data class TaskInfo(val url: String, val file: File)

    fun download(task: TaskInfo): Result<File> = runCatching {
        val connection = URL(task.url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            // Only 200 counts, so 206 or 304 also fail.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode} for ${task.url}")
            }
            task.file.parentFile?.mkdirs()
            val part = File(task.file.path + ".part")
            // Writing the .part file truncates any leftover from an earlier attempt.
            connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            // If the rename fails, the .part file stays and the result is a failure.
            if (!part.renameTo(task.file)) {
                throw IOException("cannot store ${task.file}")
            }
            task.file
        } finally {
            connection.disconnect()
        }
    }
}
