package fa

/** Module keys of the third-party (ByteDance) beauty processor's resources. */
enum class BytedanceModuleKeys(val key: String) { BYTEDANCE("bytedance") }
