package auth

/**
 * One identity check: its [scene], the name and id-card number the member entered (encrypted by
 * the caller) and the entry it was started from.
 */
data class AuthParam(
    val scene: AuthScene,
    val realName: String = "",
    val idCardNum: String = "",
    val source: Int = 0
) {
    /** The check's server-side settings. */
    data class Config(val scene: String)

    val config: Config get() = Config(scene.value)
}
