package Ex

/** The location SDK's settings, replaced when the app config arrives. */
object ConfigReader {
    data class Config(
        /** Interval between location fixes, in millis. */
        val locationFrequency: Long = 10 * 60 * 1000L,
        /** How long a reverse-geocoded address is reused, in millis. */
        val reGeoMaxCacheTime: Long = 30 * 60 * 1000L,
        /** Moves shorter than this, in meters, reuse the cached address. */
        val reGeoMaxDistance: Int = 500,
    )

    @Volatile
    private var config = Config()

    fun getConfig(): Config = config

    fun setConfig(config: Config) {
        this.config = config
    }
}
