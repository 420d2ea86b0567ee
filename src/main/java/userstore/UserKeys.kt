package userstore

import android.content.Context
import com.mltech.core.common.utils.AppContextHolder

/**
 * Per-user keys the server hands out (e.g. the user's KTV key), stored on the device.
 */
object UserKeys {
    private const val PREFS = "user_keys"

    enum class KeyType(private val key: String) {
        KTV("ktv_key");

        fun key(): String = key
    }

    @JvmStatic
    val keyType: KeyType = KeyType.KTV

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun load(userId: String?, key: String): String? = prefs()?.getString("${userId}_$key", null)

    @JvmStatic
    fun save(userId: String?, key: String, value: String?) {
        prefs()?.edit()?.putString("${userId}_$key", value)?.apply()
    }
}
