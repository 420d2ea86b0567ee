package lb

import app.network.NetworkManager

/**
 * Holds the request token; each request for it is reported to the network listeners.
 */
class TokenManager {
    @Volatile
    var token: String? = null

    fun requestToken(source: String): TokenState {
        val state = TokenState(token)
        NetworkManager.reportTokenRefresh(state, source)
        return state
    }
}
