package checks

/** Emptiness of the values the UI shows: null, blank text, empty collections and maps. */
object EmptyChecks {
    @JvmStatic
    fun isEmpty(value: Any?): Boolean = when (value) {
        null -> true
        is CharSequence -> value.isEmpty() || value == "null"
        is Collection<*> -> value.isEmpty()
        is Map<*, *> -> value.isEmpty()
        else -> false
    }
}
