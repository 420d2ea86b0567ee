package playlink.support

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/** Network checks of a game's download host: TLS handshake and a ranged partial download. */
internal class NetworkDiagnostics {
    companion object {
        private val httpClient: OkHttpClient by lazy {
            OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
        }

        @JvmStatic
        fun getClient(): OkHttpClient = httpClient

        /** Downloads the first KiB of [url] and reports a line through [onResult]; true when bytes arrived. */
        @JvmStatic
        suspend fun runPartialDownload(diagnostics: NetworkDiagnostics, url: String?, onResult: ((String) -> Unit)?): Boolean {
            if (url.isNullOrEmpty()) return false
            val start = System.currentTimeMillis()
            return try {
                val request = Request.Builder().url(url).header("Range", "bytes=0-1023").build()
                val bytes = httpClient.newCall(request).execute().use { it.body?.bytes()?.size ?: 0 }
                onResult?.invoke("[SUCCESS] [PARTIAL] $bytes bytes (${System.currentTimeMillis() - start}ms)")
                bytes > 0
            } catch (e: Exception) {
                onResult?.invoke("[FAIL] [PARTIAL] ${e.javaClass.simpleName}: ${e.message}")
                false
            }
        }
    }
}
