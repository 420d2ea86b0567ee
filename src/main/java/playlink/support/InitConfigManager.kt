package playlink.support

import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/** A remote-config value: its key, the value used while the config doesn't hold it, and whether a value may be kept across launches. */
internal sealed class Setting<T>(val key: String, val defaultValue: T, val cacheable: Boolean) {
    class LongSetting(key: String, defaultValue: Long, cacheable: Boolean = true) : Setting<Long>(key, defaultValue, cacheable)
    class BooleanSetting(key: String, defaultValue: Boolean, cacheable: Boolean = true) : Setting<Boolean>(key, defaultValue, cacheable)
}

internal class ObjectConfigKey<T>(val key: String, val defaultValue: T?, val cacheable: Boolean)

internal class ArrayConfigKey(val key: String)

/**
 * The SDK's remote config: the JSON object its config server last sent ([update]); each read
 * falls back to the setting's default while the config lacks the key.
 */
internal object InitConfigManager {
    val gson = Gson()

    val instance: InitConfigManager get() = this

    @Volatile
    private var config = JSONObject()

    fun update(json: JSONObject) {
        config = json
    }

    fun getBoolean(setting: Setting.BooleanSetting): Boolean =
        if (config.has(setting.key)) config.optBoolean(setting.key, setting.defaultValue) else setting.defaultValue

    fun getLong(setting: Setting.LongSetting): Long =
        if (config.has(setting.key)) config.optLong(setting.key, setting.defaultValue) else setting.defaultValue

    fun getJSONArray(key: ArrayConfigKey): JSONArray? = config.optJSONArray(key.key)
}

/** A named feature whose switch is a remote-config setting. */
internal object FeatureKeys {
    class Key(val name: String, val setting: Setting.BooleanSetting)
}

internal object LogFeatures {
    @JvmField
    val LOGGING = FeatureKeys.Key("logging", logManager)
}

internal object FeatureSwitch {
    @JvmStatic
    fun isEnabled(key: FeatureKeys.Key): Boolean = InitConfigManager.getBoolean(key.setting)
}

/** What one game-list request to the config server gave. */
internal class GameListResult(val gameList: JSONObject?, val costMs: Int)
