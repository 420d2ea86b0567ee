package parameter

/** The values handed to a definition when it is resolved, by position. */
class ParametersBundle(vararg values: Any?) {
    val values: List<Any?> = values.toList()

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(index: Int): T = values[index] as T
}
