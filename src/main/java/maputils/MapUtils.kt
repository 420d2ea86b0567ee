/*
 * Builds a mutable HashMap from pairs; when a key repeats, its last value wins.
 */
package maputils

/** Request parameter maps. */
object MapUtils {
    @JvmStatic
    fun mapOf(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> = hashMapOf(*pairs)
}
