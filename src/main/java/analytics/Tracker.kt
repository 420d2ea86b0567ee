package analytics

/**
 * Tracks a feature event by its path with properties filled in by [build].
 */
class Tracker private constructor() {

    fun track(path: String, build: HashMap<String, String>.() -> Unit) {
        val props = HashMap<String, String>().apply(build)
        AnalyticsService.getInstance().track(path) {
            props.forEach { (key, value) -> this.put(key, value) }
        }
    }

    companion object {
        private val instance = Tracker()

        @JvmStatic
        fun getInstance(): Tracker = instance
    }
}
