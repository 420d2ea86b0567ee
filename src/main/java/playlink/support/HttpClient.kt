/*
 * Runs blocking OkHttp requests for the SDK through one shared client with 15-second connect and
 * read timeouts. post and get build a request and hand it to execute, which turns any non-2xx
 * status into an IOException. getDeviceTask appends its parameters to a fixed endpoint, and
 * HttpJsonFetcher forwards straight to get.
 */
package playlink.support

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/** Blocking HTTP calls of the SDK to its servers; each returns the response body and throws on a failed status. */
internal object HttpClient {
    private const val DEVICE_TASK_URL = "https://gm-wss-test.logs.example:91/v1/sdk_log/get_device_task"

    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    fun post(url: String, jsonBody: String, headers: Map<String, String>): String {
        val builder = Request.Builder().url(url).post(jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType()))
        // header() replaces any earlier value for the same name, so the last value given wins.
        headers.forEach { (k, v) -> builder.header(k, v) }
        return execute(builder.build())
    }

    fun get(url: String): String = execute(Request.Builder().url(url).get().build())

    /** Asks the log server for this device's pending log tasks. */
    fun getDeviceTask(params: Map<String, String>): String {
        val url = DEVICE_TASK_URL.toHttpUrl().newBuilder()
        // Each pair is added as an encoded query parameter, so values may contain reserved
        // characters.
        params.forEach { (k, v) -> url.addQueryParameter(k, v) }
        return get(url.build().toString())
    }

    /**
     * execute blocks the calling thread, so callers must run it off the Android main thread. use
     * closes the response on every path, the throwing one included.
     */
    private fun execute(request: Request): String = client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url}")
        // A missing body comes back as an empty string instead of null.
        response.body?.string().orEmpty()
    }
}

internal object HttpJsonFetcher {
    fun fetchJson(url: String): String = HttpClient.get(url)
}
