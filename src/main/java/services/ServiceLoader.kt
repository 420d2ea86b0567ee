package services

import java.util.concurrent.ConcurrentHashMap

/**
 * One shared instance per implementation class, made on first request: the Kotlin object itself,
 * or a new instance through the no-argument constructor. Null when the class can be neither.
 */
object ServiceLoader {

    private val instances = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> load(clazz: Class<T>): T? {
        instances[clazz]?.let { return it as T }
        val made = try {
            clazz.getDeclaredField("INSTANCE").get(null) as? T
        } catch (e: NoSuchFieldException) {
            null
        } ?: try {
            clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: ReflectiveOperationException) {
            null
        } ?: return null
        return (instances.putIfAbsent(clazz, made as Any) ?: made) as T
    }

    @JvmStatic
    fun <T> get(clazz: Class<T>): T? = load(clazz)
}
