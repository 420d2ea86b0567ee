package com.yidui.utils

import android.content.Context
import android.content.SharedPreferences
import com.mltech.core.common.utils.AppContextHolder
import com.google.gson.Gson
import com.yidui.model.config.ConfigurationModel
import com.yidui.model.config.V3Configuration
import com.yidui.model.config.V3ModuleConfiguration

/**
 * The app's key-value store: one shared-preferences file. Each call may name a context or
 * fall back to the application's. SpUtils, PreferenceUtils and ActivityUtils write to the same
 * file, so a value put under one is read back by the others.
 */
object PrefUtils {

    const val PREF_NAME = "yidui_prefs"

    private fun prefs(context: Context? = null): SharedPreferences =
        (context ?: AppContextHolder.getContext()).getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    @JvmStatic fun contains(key: String?): Boolean = key != null && prefs().contains(key)

    @JvmStatic fun putBoolean(key: String?, value: Boolean) = putBoolean(null, key, value)
    @JvmStatic fun putBoolean(context: Context?, key: String?, value: Boolean) {
        if (key != null) prefs(context).edit().putBoolean(key, value).apply()
    }
    @JvmStatic @JvmOverloads
    fun getBoolean(context: Context?, key: String?, default: Boolean = false): Boolean =
        if (key == null) default else prefs(context).getBoolean(key, default)
    @JvmStatic fun getBoolean(key: String?, default: Boolean = false): Boolean = getBoolean(null, key, default)

    @JvmStatic fun putInt(key: String?, value: Int) = putInt(null, key, value)
    @JvmStatic fun putInt(context: Context?, key: String?, value: Int) {
        if (key != null) prefs(context).edit().putInt(key, value).apply()
    }
    @JvmStatic @JvmOverloads
    fun getInt(context: Context?, key: String?, default: Int = 0): Int =
        if (key == null) default else prefs(context).getInt(key, default)
    @JvmStatic fun getInt(key: String?, default: Int = 0): Int = getInt(null, key, default)

    @JvmStatic fun putLong(key: String?, value: Long) = putLong(null, key, value)
    @JvmStatic fun putLong(context: Context?, key: String?, value: Long) {
        if (key != null) prefs(context).edit().putLong(key, value).apply()
    }
    @JvmStatic @JvmOverloads
    fun getLong(context: Context?, key: String?, default: Long = 0L): Long =
        if (key == null) default else prefs(context).getLong(key, default)
    @JvmStatic fun getLong(key: String?, default: Long = 0L): Long = getLong(null, key, default)

    @JvmStatic fun putString(key: String?, value: String?) = putString(null, key, value)
    @JvmStatic fun putString(context: Context?, key: String?, value: String?) {
        if (key != null) prefs(context).edit().putString(key, value).apply()
    }
    @JvmStatic @JvmOverloads
    fun getString(context: Context?, key: String?, default: String? = null): String? =
        if (key == null) default else prefs(context).getString(key, default)
    @JvmStatic fun getString(key: String?): String? = getString(null, key, null)
    /** Writes at once; false when the key is null or the write failed. */
    @JvmStatic fun commitString(key: String?, value: String?): Boolean =
        key != null && prefs().edit().putString(key, value).commit()

    @JvmStatic fun remove(key: String?) {
        if (key != null) prefs().edit().remove(key).apply()
    }

    /** Saved configurations are stored as JSON under these keys by whoever fetches them. */
    const val KEY_CONFIGURATION = "configuration"
    const val KEY_V3_CONFIGURATION = "v3_configuration"
    const val KEY_V3_MODULE_CONFIGURATION = "v3_module_configuration"

    private val gson = Gson()

    @JvmStatic
    fun <T> getJson(context: Context?, key: String, clazz: Class<T>): T? =
        getString(context, key)?.let { runCatching { gson.fromJson(it, clazz) }.getOrNull() }

    @JvmStatic
    fun putJson(context: Context?, key: String, value: Any?) = putString(context, key, value?.let { gson.toJson(it) })

    @JvmStatic
    fun getConfiguration(context: Context?): ConfigurationModel? = getJson(context, KEY_CONFIGURATION, ConfigurationModel::class.java)

    @JvmStatic
    fun getV3Configuration(context: Context?): V3Configuration? = getJson(context, KEY_V3_CONFIGURATION, V3Configuration::class.java)

    @JvmStatic
    fun getModuleConfig(context: Context?): V3ModuleConfiguration? =
        getJson(context, KEY_V3_MODULE_CONFIGURATION, V3ModuleConfiguration::class.java)
}
