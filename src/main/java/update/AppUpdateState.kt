package update

/**
 * Whether this run's update check is over (no update, failure, or the dialog was left).
 */
object AppUpdateState {

    @Volatile
    var checkFinished = false
        private set

    @JvmStatic
    fun onCheckFinished() {
        checkFinished = true
    }
}
