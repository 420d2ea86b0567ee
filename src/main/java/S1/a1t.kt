package S1

/** Loads one page of values for a key (e.g. a page number). */
abstract class a1t<K : Any, V : Any> {
    abstract suspend fun load(key: K?): List<V>
}
