package Ya

/** Timing of one request, in milliseconds per phase. */
data class Detail(
    val url: String,
    val dnsMs: Long,
    val connectMs: Long,
    val totalMs: Long,
)
