package memory

import java.util.concurrent.ConcurrentHashMap

/** Process-wide values kept in memory until the app exits. */
object MemoryCache {

    private val values = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun put(key: String, value: Any) {
        values[key] = value
    }

    @JvmStatic
    fun get(key: String): Any? = values[key]

    @JvmStatic
    fun clear() = values.clear()
}
