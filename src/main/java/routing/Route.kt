package routing

/**
 * A route request: its path and the arguments passed with it.
 */
class Route(val path: String, params: Map<String, Any?> = emptyMap()) {

    class Param(val key: String, val value: String?)

    private val params = LinkedHashMap(params)

    fun put(key: String, value: Any?): Route = apply { params[key] = value }

    fun getAny(key: String): Any? = params[key]

    fun getString(key: String): String? = params[key]?.toString()

    fun getInt(key: String, default: Int): Int = when (val v = params[key]) {
        is Number -> v.toInt()
        is String -> v.toIntOrNull() ?: default
        else -> default
    }

    fun getBoolean(key: String, default: Boolean): Boolean = when (val v = params[key]) {
        is Boolean -> v
        is String -> v.toBooleanStrictOrNull() ?: default
        else -> default
    }

    /** The argument when it already is a [clazz], else null. */
    fun <T> getObject(key: String, clazz: Class<T>): T? = params[key]?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }

    /** Every argument as text. */
    fun getParams(): List<Param> = params.map { Param(it.key, it.value?.toString()) }
}
