/*
 * Forwards to PrefUtils under several overlapping names, all static for Java callers, plus two
 * helpers that read the activity or context itself. Most groups differ only in name or in whether
 * a Context is passed. putSpValue, putValue and the three-argument putString make the same call,
 * as do the three boolean writers and the three ConfigurationModel getters.
 */
package com.yidui.utils

import android.app.Activity
import android.content.Context
import com.yidui.model.config.ConfigurationModel
import com.yidui.model.config.V3Configuration
import com.yidui.model.config.V3ModuleConfiguration

/**
 * Context-taking shortcuts over [PrefUtils] (same store) and the saved configurations.
 */
object ActivityUtils {

    @JvmStatic fun putInt(key: String?, value: Int) = PrefUtils.putInt(key, value)
    @JvmStatic fun putInt(context: Context?, key: String?, value: Int) = PrefUtils.putInt(context, key, value)
    @JvmStatic @JvmOverloads fun getInt(context: Context?, key: String?, default: Int = 0) = PrefUtils.getInt(context, key, default)
    @JvmStatic fun putPrefInt(key: String?, value: Int) = PrefUtils.putInt(key, value)
    /**
     * Unlike getInt, it takes no default and always passes 0.
     */
    @JvmStatic fun getPrefInt(context: Context?, key: String?): Int = PrefUtils.getInt(context, key, 0)

    @JvmStatic fun putLong(key: String?, value: Long) = PrefUtils.putLong(key, value)
    @JvmStatic fun putLong(context: Context?, key: String?, value: Long) = PrefUtils.putLong(context, key, value)
    @JvmStatic @JvmOverloads fun getLong(context: Context?, key: String?, default: Long = 0L) = PrefUtils.getLong(context, key, default)

    @JvmStatic fun putString(context: Context?, key: String?, value: String?) = PrefUtils.putString(context, key, value)
    /** Saves [value] and the page ([eventType]) it was saved from, under "<key>_type". */
    @JvmStatic fun putString(context: Context?, key: String?, value: String?, eventType: Any?) {
        PrefUtils.putString(context, key, value)
        PrefUtils.putString(context, key + "_type", eventType?.toString())
    }
    @JvmStatic fun getString(context: Context?, key: String?): String? = PrefUtils.getString(context, key)
    @JvmStatic fun putSpValue(context: Context?, key: String?, value: String?) = PrefUtils.putString(context, key, value)
    @JvmStatic fun putValue(context: Context?, key: String?, value: String?) = PrefUtils.putString(context, key, value)
    @JvmStatic fun getSpValue(context: Context?, key: String?): String? = PrefUtils.getString(context, key)

    @JvmStatic fun putBoolean(context: Context?, key: String?, value: Boolean) = PrefUtils.putBoolean(context, key, value)
    @JvmStatic fun setBoolean(context: Context?, key: String?, value: Boolean) = PrefUtils.putBoolean(context, key, value)
    @JvmStatic fun saveBoolean(context: Context?, key: String?, value: Boolean) = PrefUtils.putBoolean(context, key, value)
    @JvmStatic @JvmOverloads fun getBoolean(context: Context?, key: String?, default: Boolean = false) = PrefUtils.getBoolean(context, key, default)

    /** The last local push waiting for a retry, kept as JSON. */
    const val KEY_LOCAL_PUSH_MSG = "local_push_msg"

    /**
     * Any object is accepted; PrefUtils.putJson serialises it rather than storing it as text.
     */
    @JvmStatic fun setLocalPushMsg(context: Context?, msg: Any?) = PrefUtils.putJson(context, KEY_LOCAL_PUSH_MSG, msg)

    @JvmStatic fun getConfiguration(context: Context?): ConfigurationModel? = PrefUtils.getConfiguration(context)
    @JvmStatic fun getConfig(context: Context?): ConfigurationModel? = PrefUtils.getConfiguration(context)
    @JvmStatic fun getConfigurationModel(context: Context?): ConfigurationModel? = PrefUtils.getConfiguration(context)
    /**
     * Both pass PrefUtils' null on as is, unlike AppConfig's getters, which fall back to empty
     * instances.
     */
    @JvmStatic fun getV3Configuration(context: Context?): V3Configuration? = PrefUtils.getV3Configuration(context)
    @JvmStatic fun loadModuleConfiguration(context: Context?): V3ModuleConfiguration? = PrefUtils.getModuleConfig(context)

    /** The page name used in tracking: the screen's class name. */
    @JvmStatic fun getCurrentPage(activity: Activity?): String = activity?.javaClass?.simpleName ?: ""

    /** The app's display name, used where share texts name their source. */
    @JvmStatic fun getSourceName(context: Context?): String =
        context?.applicationInfo?.loadLabel(context.packageManager)?.toString() ?: ""
}
