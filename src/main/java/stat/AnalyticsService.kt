package stat

import android.content.Context
import app.logging.LogFacade
import app.logging.LogManager
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The app's analytics service. Each tracked event is written to the log (as an EVENT entry when
 * its name fits the event log's rule) and kept among the recent events; events tracked before [init] wait in
 * a queue and are recorded when it runs.
 */
object AnalyticsService {

    private const val TAG = "AnalyticsService"
    private const val MAX_RECENT = 200

    data class Event(val name: String, val properties: Map<String, Any?>, val time: Long)

    private var contextRef: WeakReference<Context>? = null
    private val pending = ConcurrentLinkedQueue<Event>()
    private val recent = ArrayDeque<Event>()

    @Volatile
    var initialized = false
        private set

    val context: Context? get() = contextRef?.get()

    /** The events recorded so far, oldest first (at most the last 200). */
    val recentEvents: List<Event> get() = synchronized(recent) { recent.toList() }

    @JvmStatic
    fun init(context: Context) {
        contextRef = WeakReference(context.applicationContext ?: context)
        initialized = true
        LogFacade.info(TAG, "init :: context = $context")
        while (true) {
            record(pending.poll() ?: break)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun track(name: String, properties: Map<String, Any?> = emptyMap()) {
        val event = Event(name, properties, System.currentTimeMillis())
        if (initialized) record(event) else pending.add(event)
    }

    private fun record(event: Event) {
        synchronized(recent) {
            recent.addLast(event)
            while (recent.size > MAX_RECENT) recent.removeFirst()
        }
        // Names the event log accepts are kept there as events; others go to the log as lines.
        if (LogManager.config.eventNameRule.matches(event.name)) {
            LogFacade.trackEvent(event.name, event.properties)
        } else {
            LogFacade.info(TAG, "track :: ${event.name}, ${event.properties}")
        }
    }
}
