package com.yidui.utils

/**
 * String and flag access by key; the same store as [PrefUtils].
 */
object PreferenceUtils {
    /** Writes at once; false when the write failed. */
    @JvmStatic fun putString(key: String?, value: String?): Boolean = PrefUtils.commitString(key, value)
    /** The stored text, "" when none. */
    @JvmStatic fun getString(key: String?): String = PrefUtils.getString(key) ?: ""
    @JvmStatic fun put(key: String?, value: String?) = PrefUtils.putString(key, value)
    @JvmStatic fun get(key: String?): String? = PrefUtils.getString(key)
    @JvmStatic fun putBoolean(key: String?, value: Boolean) = PrefUtils.putBoolean(key, value)
    @JvmStatic @JvmOverloads fun getBoolean(key: String?, default: Boolean = false) = PrefUtils.getBoolean(key, default)
}
