package da

/**
 * A resource archive to fetch from [url] and unpack into [dir]; [md5] (when given) must match the
 * archive, and once unpacked it is remembered under [key]. [exists] says the files were already
 * there when the item was made.
 */
data class ResourceItem(
    val url: String,
    val md5: String,
    val dir: String,
    val fileName: String?,
    val key: String,
    val exists: Boolean,
    val extra: Map<String, String>?,
)
