package db

import app.network.NetworkManager
import java.io.File

/**
 * The network layer's files, under the app's cache directory.
 */
class Storage private constructor() {
    @Volatile
    var dir: File? = null
        private set

    fun setup() {
        dir = NetworkManager.context?.let { File(it.cacheDir, "network").apply { mkdirs() } }
    }

    companion object {
        @JvmStatic
        val instance: Storage by lazy { Storage() }
    }
}
