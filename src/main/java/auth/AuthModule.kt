package auth

import app.logging.LogFacade

/**
 * The auth (identity verification) module; started only for a logged-in user.
 */
object AuthModule {
    private const val TAG = "AuthModule"

    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun init() {
        if (initialized) return
        initialized = true
        LogFacade.info(TAG, "init ::")
    }
}
