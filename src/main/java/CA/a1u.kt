package CA

/** The renamed kotlin.collections emptyMap, as the pay handler calls it. */
object a1u {
    /** An empty map. */
    @JvmStatic
    fun <K, V> a0j(): Map<K, V> = emptyMap()
}
