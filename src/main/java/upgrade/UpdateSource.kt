package upgrade

/** Who started an update check: the app at start (AUTO) or the user (MANUAL). */
enum class UpdateSource { AUTO, MANUAL }
