package event

/** The app-wide event bus, under the name the nearby row uses. */
typealias Analytics = analytics.Analytics
