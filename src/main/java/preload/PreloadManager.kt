package preload

import feature.FeatureManager
import memory.MemoryCache

/**
 * Reads what the home screen needs early (the feature switches) before it is asked for.
 */
object PreloadManager {

    @JvmStatic
    fun preload() {
        FeatureManager.refresh()
        MemoryCache.put("preload_time", System.currentTimeMillis())
    }
}
