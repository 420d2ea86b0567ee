package eventbus

/** The app-wide event bus and scene tracker, see [analytics.Analytics]. */
typealias Analytics = analytics.Analytics
