package kv

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store (one preferences file), shared with the push process once attached.
 */
object KeyValueEditor {

    private const val NAME = "key_value_store"

    @Volatile
    private var prefs: SharedPreferences? = null

    /** Binds the store to the app's context if it isn't bound yet. */
    @JvmStatic
    fun attach(context: Context) {
        if (prefs == null) {
            prefs = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        }
    }

    @JvmStatic
    fun init(context: Context) = attach(context)

    /** Writes pending edits to disk now. */
    @JvmStatic
    fun sync() {
        prefs?.edit()?.commit()
    }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = prefs?.getBoolean(key, default) ?: default

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    @JvmStatic
    fun getAll(): Map<String, *> = prefs?.all ?: emptyMap<String, Any>()
}
