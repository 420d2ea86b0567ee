package config

/**
 * A name rule: [matches] tells whether a name fits [pattern]. The companion holds the location
 * settings that the app's config sets.
 */
class ConfigReader(val pattern: String) {

    private val regex = Regex(pattern)

    fun matches(input: CharSequence): Boolean = regex.matches(input)

    /** Whether a location report goes out without a position. */
    data class LocationConfig(val uploadWhenEmpty: Boolean = false)

    companion object {
        @JvmStatic
        var location: LocationConfig = LocationConfig()

        @JvmStatic
        fun getLocationConfig(): LocationConfig = location
    }
}
