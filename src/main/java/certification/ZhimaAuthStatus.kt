package certification

/** The identity-verification states the backend sends in a member's zhima_auth. */
object ZhimaAuthStatus {
    const val PASS = "pass"
    const val CHECKING = "checking"
    const val FAIL = "fail"
}
