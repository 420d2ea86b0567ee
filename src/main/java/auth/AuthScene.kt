package auth

/** What an identity check is for; each scene has its own check flow. */
enum class AuthScene(val value: String) {
    FD_REAL_NAME("real_name"),
    FD_BIO_ONLY("bio_only"),
    FD_FACE("face"),
    FD_LIVE("live");

    companion object {
        /** The scene of a server scene name; unknown names use the real-name check. */
        @JvmStatic
        fun fromScene(scene: String?): AuthScene = values().firstOrNull { it.value == scene } ?: FD_REAL_NAME
    }
}
