package collection

/** List helpers. */
object CollectionUtils {
    /** The first [count] items of [list] (all of them when it is shorter). */
    @JvmStatic
    fun <T> takeFirst(list: List<T>, count: Int): List<T> = list.take(count)
}
