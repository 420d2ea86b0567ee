package registry

import java.util.concurrent.ConcurrentHashMap

/**
 * One instance per service type: the registered one, else one made by its no-argument
 * constructor on first use (null when it has none).
 */
object ServiceRegistry {

    private val services = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun <T : Any> register(type: Class<T>, service: T) {
        services[type] = service
    }

    @JvmStatic
    fun <T : Any> get(type: Class<T>): T? {
        services[type]?.let { return type.cast(it) }
        return try {
            val created = type.getDeclaredConstructor().newInstance()
            type.cast(services.putIfAbsent(type, created) ?: created)
        } catch (e: Exception) {
            null
        }
    }
}
