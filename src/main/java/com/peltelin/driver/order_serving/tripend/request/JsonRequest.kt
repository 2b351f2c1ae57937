/*
 * form builds URL-encoded parameter text. send runs read on a pooled worker thread, parses the
 * body with Gson into the requested type, and posts the callback through a Handler on the main
 * looper. read performs the HTTP exchange and throws for any non-2xx status. Every failure
 * therefore becomes a BaseNetResponse with errno -1 and the failure's text.
 */
package com.peltelin.driver.order_serving.tripend.request

import android.os.Handler
import android.os.Looper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * The trip-end requests: sends a GET (no body) or a form POST on a worker thread, reads the JSON answer
 * into the response type and reports on the main thread. errno 0 is success; an error answer, a
 * failed connection or an unreadable answer go to onReceiveError.
 */
internal object JsonRequest {
    /**
     * A cached pool creates threads on demand and reuses idle ones, so requests made together
     * don't queue behind each other.
     */
    private val executor = Executors.newCachedThreadPool()

    /**
     * Values are URL-encoded as UTF-8 and null becomes empty, but keys are used as given. form("a"
     * to 1, "b" to null, "c" to "x y") gives a=1&b=&c=x+y.
     */
    fun form(vararg params: Pair<String, Any?>): String =
        params.joinToString("&") { (key, value) ->
            key + "=" + URLEncoder.encode(value?.toString() ?: "", "UTF-8")
        }

    fun <T : BaseNetResponse> send(url: String, body: String?, type: Class<T>, callback: NetRequestCallback<T>) {
        val main = Handler(Looper.getMainLooper())
        executor.execute {
            // Gson returns null for an empty body, which becomes the "empty answer" error here.
            // Any exception from read or parsing becomes errno -1 with its text.
            val response: BaseNetResponse = try {
                Gson().fromJson(read(url, body), type) ?: BaseNetResponse(-1, "empty answer")
            } catch (e: Exception) {
                BaseNetResponse(-1, e.toString())
            }
            main.post {
                // The isInstance check lets only an object of the requested type reach
                // onReceiveResponse. The fallback objects built above carry errno -1, so they
                // always go to onReceiveError.
                if (response.errno == 0 && type.isInstance(response)) {
                    callback.onReceiveResponse(url, type.cast(response))
                } else {
                    callback.onReceiveError(url, response)
                }
            }
        }
    }

    private fun read(url: String, body: String?): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // A null body keeps the default GET, as TripDetailRequester needs. Any body, even an
            // empty one, makes this a form POST.
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            // Any status outside 200 to 299 throws, and send turns that into an errno -1 answer
            // that names the status and URL.
            if (connection.responseCode / 100 != 2) {
                throw java.io.IOException("HTTP ${connection.responseCode} from $url")
            }
            return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }
}
