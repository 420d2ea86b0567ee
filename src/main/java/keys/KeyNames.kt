package keys

/** The names of the secrets the app reads from its key store. */
object KeyNames {
    const val NIM_APP_KEY_DEV = "nim_app_key_dev"
    const val NIM_APP_KEY_PROD = "nim_app_key_prod"
    const val MEMBER_AES_KEY = "member_aes_key"
    const val RISKY_AES_KEY = "risky_aes_key"
    const val AES_IV = "aes_iv"
    /** The app's id at the mini-game platform. */
    const val GAME_APP_ID = "game_app_id"
}
