// Stand-in for the security SDK's configuration entry (secure), which this build can't have: it
// keeps the last settings applied and answers each callback at once.
package secure

object SecureConfigs {
    interface Callback {
        fun onResult(success: Boolean, message: String?)
    }

    data class Settings(
        val enabled: Boolean,
        val mode: Int,
        val intervalMillis: Long,
        val retryCount: Int,
        val timeoutMillis: Long,
        val delayMillis: Long,
        val durationMillis: Long,
    )

    var current: Settings? = null
        private set

    fun apply(settings: Settings, callback: Callback) {
        current = settings
        callback.onResult(true, null)
    }
}
