package nb

import java.util.concurrent.ConcurrentHashMap

/** The addresses last resolved for each host. */
object RouteCache {
    private val routes = ConcurrentHashMap<String, List<String>>()

    @JvmStatic
    fun put(host: String, ips: List<String>) {
        routes[host] = ips
    }

    @JvmStatic
    fun clear() = routes.clear()
}
