package ja

/** Module keys of the Faceunity beauty processor's resources. */
enum class ModuleKeys(val key: String) { FACEUNITY("faceunity") }
