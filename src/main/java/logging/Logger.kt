package logging

/** The app's logger under the name the live module uses. */
typealias Logger = app.logging.Logger2
