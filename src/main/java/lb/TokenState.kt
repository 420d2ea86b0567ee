package lb

/** The request token the network layer holds; [token] is null when there is none. */
data class TokenState(val token: String?) {
    val valid: Boolean get() = !token.isNullOrEmpty()
}
