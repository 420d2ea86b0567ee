package certification

/** A member's identity-verification state, see [auth.ZhimaAuthStatus]. */
typealias ZhimaAuthStatus = auth.ZhimaAuthStatus
