package app.message.ui

object SessionStateHolder {
    /*** TAG */
    private var TAG = this::class.java.simpleName

    /**
     * Process-wide, and null until set or after clearSessionState.
     */
    var sessionState: String? = null

    /***清空记录 */
    fun clearSessionState() {
        sessionState = null
    }


}
