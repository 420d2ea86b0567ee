package startup

import com.mltech.core.liveroom.config.LiveConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Prepares the live module before its first room opens. */
object LiveStartup {
    /** Loads the cached live config and asks the server for a fresh one. */
    @JvmStatic
    suspend fun prepare() {
        withContext(Dispatchers.IO) { LiveConfigProvider.currentConfig() }
        LiveConfigProvider.refresh()
    }
}
