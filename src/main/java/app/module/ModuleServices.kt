package app.module

import app.logging.LogFactory
import app.track.EventBusService
import java.util.concurrent.ConcurrentHashMap

/** Services that modules publish for each other, looked up by their interface. */
object ModuleServices {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    init {
        // Until an uploader is registered, events go to the log.
        register(EventBusService::class.java, object : EventBusService {
            override fun track(event: app.track.event.TrackEvent) {
                LogFactory.getLogger().i("EventBusService", "track :: $event")
            }
        })
    }

    @JvmStatic
    fun <T : Any> register(type: Class<T>, service: T) {
        services[type] = service
    }

    @JvmStatic
    fun <T : Any> get(type: Class<T>): T? = type.cast(services[type])
}
