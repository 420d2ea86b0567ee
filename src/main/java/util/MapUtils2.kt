package util

/** Small map builders for request params and tracking properties. */
object MapUtils2 {

    /** A new, empty, mutable params map. */
    @JvmStatic
    fun buildParams(): HashMap<String, Any> = HashMap()

    @JvmStatic
    fun params(): HashMap<String, Any> = buildParams()

    @JvmStatic
    fun <K, V> emptyMap(): Map<K, V> = kotlin.collections.emptyMap()

    @JvmStatic
    fun <K, V> toMap(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)

    /** A mutable copy of [map], as SDK option maps are taken. */
    @JvmStatic
    fun toOptions(map: Map<String, String>?): HashMap<String, String> = HashMap(map ?: kotlin.collections.emptyMap())
}
