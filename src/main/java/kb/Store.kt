package kb

import java.util.concurrent.ConcurrentHashMap

/** The network layer's in-memory values, dropped on reset. */
class Store {
    private val values = ConcurrentHashMap<String, Any>()

    fun clear() = values.clear()
}
