package app.downloadtype

/** Where downloads of one type (gift effects, music, ...) are stored. */
data class DownloadTypePath(val type: String, val path: String)

/** Receives the download module's trace events. */
fun interface DownloadTrace {
    fun onTrace(event: String, params: Map<String, Any?>)
}
