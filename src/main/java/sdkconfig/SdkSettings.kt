package sdkconfig

/** Whether the app's own APM collection runs; off once a vendor monitor takes over. */
object SdkSettings {
    @Volatile
    var enabled = true
        private set

    fun setEnabled(enable: Boolean) {
        enabled = enable
    }
}
