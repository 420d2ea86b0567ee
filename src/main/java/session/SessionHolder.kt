package session

import java.util.concurrent.ConcurrentHashMap

/** Values that live as long as the home screen's session. */
object SessionHolder {

    private val values = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun put(key: String, value: Any) {
        values[key] = value
    }

    @JvmStatic
    fun get(key: String): Any? = values[key]

    @JvmStatic
    fun release() = values.clear()
}
