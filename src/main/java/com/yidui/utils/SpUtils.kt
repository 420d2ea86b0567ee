/*
 * Each get and put goes straight to PrefUtils, so values written here and there are the same
 * entries. When no default is passed, the getters fall back to false, 0 or 0L.
 */
package com.yidui.utils

/**
 * Key-value access without a context; the same store as [PrefUtils].
 */
object SpUtils {
    @JvmStatic fun putBoolean(key: String?, value: Boolean) = PrefUtils.putBoolean(key, value)
    @JvmStatic @JvmOverloads fun getBoolean(key: String?, default: Boolean = false) = PrefUtils.getBoolean(key, default)
    /**
     * The context is not used; this returns the same as getBoolean(key), with false as the
     * default.
     */
    @JvmStatic fun getBoolean(context: android.content.Context?, key: String?): Boolean = PrefUtils.getBoolean(key, false)
    @JvmStatic fun putString(key: String?, value: String?) = PrefUtils.putString(key, value)
    @JvmStatic fun getString(key: String?): String? = PrefUtils.getString(key)
    @JvmStatic fun putLong(key: String?, value: Long) = PrefUtils.putLong(key, value)
    @JvmStatic @JvmOverloads fun getLong(key: String?, default: Long = 0L) = PrefUtils.getLong(key, default)
    @JvmStatic fun putInt(key: String?, value: Int) = PrefUtils.putInt(key, value)
    @JvmStatic @JvmOverloads fun getInt(key: String?, default: Int = 0) = PrefUtils.getInt(key, default)
}
