package kvstorage

import android.content.Context
import android.content.SharedPreferences
import com.mltech.core.common.utils.AppContextHolder

/**
 * Small key-value store backed by SharedPreferences.
 */
class KvStorage private constructor(private val prefs: SharedPreferences) {

    fun getLong(key: String, default: Long = 0L): Long = prefs.getLong(key, default)

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun getString(key: String, default: String? = null): String? = prefs.getString(key, default)

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        private const val NAME = "kv_storage"

        @Volatile
        private var instance: KvStorage? = null

        @JvmStatic
        fun get(): KvStorage = instance ?: synchronized(this) {
            instance ?: KvStorage(AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE)).also { instance = it }
        }
    }
}
