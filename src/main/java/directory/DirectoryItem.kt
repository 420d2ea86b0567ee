package directory

/** A storage directory of the app under its key. */
data class DirectoryItem(val key: String, val path: String)
