package storageconfig

/**
 * The store ids: [defaultId] is cleared with the user's data, [notClearId] survives it.
 */
data class StorageIds(val defaultId: String, val notClearId: String)
