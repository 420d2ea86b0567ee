package storage

import android.content.Context
import android.content.SharedPreferences
import app.logging.LogFacade
import storageconfig.StorageConfig

/**
 * Opens the app's two key-value stores named by [StorageConfig.ids].
 */
object StorageManager {
    private const val TAG = "StorageManager"

    @JvmStatic
    val config = StorageConfig()

    private var appContext: Context? = null

    @JvmStatic
    fun initialize(context: Context, init: StorageConfig.() -> Unit) {
        config.init()
        appContext = context.applicationContext ?: context
        LogFacade.info(TAG, "initialize :: type = ${config.type}, ids = ${config.ids}")
    }

    val initialized: Boolean get() = appContext != null

    /** The store cleared with the user's data. */
    @JvmStatic
    fun defaultStore(): SharedPreferences = open(config.ids.defaultId)

    /** The store that is never cleared. */
    @JvmStatic
    fun notClearStore(): SharedPreferences = open(config.ids.notClearId)

    /** Clears the user's store; the not-clear store is kept. */
    @JvmStatic
    fun clear() {
        defaultStore().edit().clear().apply()
    }

    private fun open(id: String): SharedPreferences {
        val context = checkNotNull(appContext) { "StorageManager.initialize was not called" }
        return context.getSharedPreferences(id, Context.MODE_PRIVATE)
    }
}
