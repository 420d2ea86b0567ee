package storage

import android.content.Context
import android.content.SharedPreferences
import com.mltech.core.common.utils.AppContextHolder

/**
 * The app's key-value stores on SharedPreferences. Every plain accessor (get, sp, instance, ...)
 * reaches the same app store, so a value written under one name is read under the others; member
 * and beauty settings keep their own files. The other `SpHolder` names the code imports resolve
 * to this object.
 */
object SpHolder {

    /** One SharedPreferences file; each put is applied at once. */
    class Store(private val fileName: String) {

        private val prefs: SharedPreferences by lazy {
            AppContextHolder.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE)
        }

        fun getString(key: String): String? = prefs.getString(key, null)
        fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default
        fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

        @JvmOverloads
        fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)
        fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

        @JvmOverloads
        fun getLong(key: String, default: Long = 0L): Long = prefs.getLong(key, default)
        fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

        @JvmOverloads
        fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)
        fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

        @JvmOverloads
        fun getFloat(key: String, default: Float = 0f): Float = prefs.getFloat(key, default)
        fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

        fun contains(key: String): Boolean = prefs.contains(key)
        fun remove(key: String) = prefs.edit().remove(key).apply()
        fun clear() = prefs.edit().clear().apply()
    }

    private val app = Store("app_prefs")
    private val member = Store("member_prefs")
    private val beauty = Store("beauty_prefs")

    @JvmStatic fun get(): Store = app
    @JvmStatic fun getInstance(): Store = app
    @get:JvmName("instanceStore")
    @JvmStatic val instance: Store get() = app
    @JvmStatic fun sp(): Store = app
    @get:JvmName("spStore")
    @JvmStatic val sp: Store get() = app
    @JvmStatic fun getSp(): Store = app
    @JvmStatic fun prefs(): Store = app
    @JvmStatic fun getDefault(): Store = app
    @JvmStatic fun getEditor(): Store = app
    @JvmStatic fun keyValueEditor(): Store = app
    @JvmStatic fun getAppPrefs(): Store = app
    @JvmStatic fun getMemberPrefs(): Store = member
    @JvmStatic fun beautyPrefs(): Store = beauty
}
