/*
 * Mutable storage settings that StorageManager.initialize's block adjusts before any store opens.
 */
package storageconfig

class StorageConfig {
    var type: StorageType = StorageType.MMKV
    var ids: StorageIds = StorageIds("default", "default_not_clear")
}
