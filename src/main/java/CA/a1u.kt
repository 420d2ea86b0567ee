package CA

/** Map builders used for event payloads (the renamed kotlin.collections map functions). */
object a1u {
    /** An empty map. */
    @JvmStatic
    fun <K, V> a0j(): Map<K, V> = emptyMap()

    /** A map of [pairs], later keys winning. */
    @JvmStatic
    fun <K, V> a0n(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
