package bus

/** The app-wide event bus under this name; see [analytics.Analytics]. */
object Analytics {
    @JvmStatic fun post(event: Any) = analytics.Analytics.post(event)
    @JvmStatic fun send(event: Any) = analytics.Analytics.post(event)
    @JvmStatic fun track(event: Any) = analytics.Analytics.post(event)
    @JvmStatic fun register(subscriber: Any) = analytics.Analytics.register(subscriber)
    @JvmStatic fun unregister(subscriber: Any) = analytics.Analytics.unregister(subscriber)
}
