package CA

/**
 * Shim for a renamed Kotlin stdlib collection helper: a2q is firstOrNull.
 */
object a1f {
    @JvmStatic
    fun <T> a2q(list: List<T>): T? = list.firstOrNull()
}
