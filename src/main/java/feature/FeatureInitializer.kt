package feature

/**
 * Loads the feature switches once per process.
 */
object FeatureInitializer {

    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun init() {
        if (initialized) return
        FeatureManager.refresh()
        initialized = true
    }
}
