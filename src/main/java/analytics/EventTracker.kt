package analytics

/** Records a named event with its properties through [AnalyticsService]. */
object EventTracker {
    @JvmStatic
    fun track(event: String, properties: Map<String, Any?>) = AnalyticsService.track(event, properties)
}
