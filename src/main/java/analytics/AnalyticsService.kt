package analytics

/**
 * The tracker the app's features report to. Every form records through [stat.AnalyticsService];
 * the params block fills the event's properties. The other `AnalyticsService` names the code
 * imports resolve to this object.
 */
object AnalyticsService {

    @JvmStatic fun getInstance(): AnalyticsService = this
    @JvmStatic fun get(): AnalyticsService = this
    @JvmStatic fun instance(): AnalyticsService = this
    @JvmStatic fun tracker(): AnalyticsService = this
    @JvmStatic fun getTracker(): AnalyticsService = this

    /** Records [event] with the properties that [fill] puts into a fresh map. */
    fun <V> track(event: String, fill: HashMap<String, V>.(HashMap<String, V>) -> Unit) {
        val props = HashMap<String, V>()
        props.fill(props)
        track(event, props as Map<String, Any?>)
    }

    fun track(event: String, properties: Map<String, Any?>) {
        stat.AnalyticsService.track(event, properties)
    }

    /** The APM collection settings in force (what H5 and crash monitoring sample and report). */
    @JvmStatic fun config(): com.mltech.apm.core.config.ApmConfig = com.mltech.apm.core.tools.monitor.MonitorManager.config

    /** The APM side of the service: records go to the analytics stream under "/apm/<group>". */
    @JvmStatic fun getApmMonitor(): AnalyticsService = this

    fun <V> trackApmMonitor(group: String, key: String, value: String, fill: HashMap<String, V>.(HashMap<String, V>) -> Unit) {
        val props = HashMap<String, V>()
        props.fill(props)
        track("/apm/$group", (props as Map<String, Any?>) + mapOf("key" to key, "value" to value))
    }

    fun trackMap(event: String, properties: Map<String, Any?>) = track(event, properties)

    fun trackEvent(event: String, properties: Map<String, Any?>) = track(event, properties)

    /** A categorised event: [category]/[action], with its label and optional extra values. */
    fun track(category: String, action: String, label: String, vararg extras: Any?) {
        track("$category/$action", mapOf("label" to label, "extras" to extras.toList()))
    }

    // ---- the collector's settings and raw recorder (used where an event needs its own time) ----

    class PerformConfig(@Volatile var enableUpload: Boolean = true)
    class CollectConfig(val performConfig: PerformConfig = PerformConfig())
    class Settings(val collect: CollectConfig = CollectConfig())

    private val settings = Settings()

    @JvmStatic fun getSettings(): Settings = settings

    /** The client events go through; null when uploading is off. */
    @JvmStatic fun getClient(): AnalyticsService? = if (settings.collect.performConfig.enableUpload) this else null

    @JvmStatic fun getEventRecorder(): EventRecorder = EventRecorder

    object EventRecorder {
        /** Records "[category]/[action]" with its [label], the [time] it stands for, and [params]. */
        fun record(category: String, action: String, label: String?, time: Long, extra: Any?, params: Map<String, Any?>) {
            track("$category/$action", params + mapOf("label" to label, "time" to time, "extra" to extra))
        }
    }
}
