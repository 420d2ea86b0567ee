package delegate

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The delegates that registered themselves, in order; the Application hands each life-cycle
 * step to all of them.
 */
object DelegateRegistry {
    private val delegates = CopyOnWriteArrayList<ApplicationDelegate>()

    @JvmStatic
    fun register(delegate: ApplicationDelegate) {
        delegates.addIfAbsent(delegate)
    }

    @JvmStatic
    fun onCreate() = delegates.forEach { it.onCreate() }

    @JvmStatic
    fun onReady() = delegates.forEach { it.onReady() }

    @JvmStatic
    fun onTrimMemory(level: Int) = delegates.forEach { it.onTrimMemory(level) }
}
