/*
 * Acts as a (Boolean, String) callback that logs the success flag and message through LogManager.
 */
package playlink.support

object LogTaskCallback : (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, message: String) {
        logTaskResult(message, isSuccess)
    }

    fun logTaskResult(message: String, isSuccess: Boolean) {
        LogManager.log("handleLogTask: isSuccess: $isSuccess, Message: $message")
    }
}
