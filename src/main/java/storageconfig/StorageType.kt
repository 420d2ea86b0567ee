package storageconfig

/**
 * The key-value engine. MMKV's native library can't load in this build's JVM host, so the MMKV
 * stores are kept in SharedPreferences files of the same ids.
 */
enum class StorageType {
    MMKV,
}
