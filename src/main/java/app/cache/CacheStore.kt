package app.cache

import android.content.Context
import com.mltech.core.common.utils.AppContextHolder

/**
 * Values cached per user, e.g. the member id the server last assigned to the user.
 */
object CacheStore {
    private const val PREFS = "user_cache"

    enum class Key(val key: String) {
        MEMBER_ID("member_id"),
    }

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun get(userId: String?, key: String): String? = prefs()?.getString("${userId}_$key", null)

    @JvmStatic
    fun put(userId: String?, key: String, value: String?) {
        prefs()?.edit()?.putString("${userId}_$key", value)?.apply()
    }
}
