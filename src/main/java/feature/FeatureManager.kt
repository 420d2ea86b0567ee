package feature

import kv.KeyValueEditor

/**
 * The feature switches stored as "feature_<name>" in the key-value store, read into memory on
 * refresh.
 */
object FeatureManager {

    private const val PREFIX = "feature_"

    @Volatile
    private var features: Map<String, Boolean> = emptyMap()

    @JvmStatic
    fun refresh() {
        features = KeyValueEditor.getAll()
            .filter { it.key.startsWith(PREFIX) && it.value is Boolean }
            .map { it.key.removePrefix(PREFIX) to (it.value as Boolean) }
            .toMap()
    }

    @JvmStatic
    fun isEnabled(name: String): Boolean = features[name] ?: false

}
