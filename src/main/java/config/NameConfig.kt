package config

import java.util.concurrent.ConcurrentHashMap

/** Named account settings that the app's config sets; a value is null until it is set. */
enum class NameConfig(val key: String) {
    /** The member id of the account that owns the beauty-effect feature. */
    OWNER("owner");

    fun value(): String? = values[key]

    fun set(value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    private companion object {
        val values = ConcurrentHashMap<String, String>()
    }
}
