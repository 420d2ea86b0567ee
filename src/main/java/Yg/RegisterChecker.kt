package Yg

/** Tells whether the signed-in member registered within the last few days. */
object RegisterChecker {
    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    /** When the current member registered, in epoch millis; 0 while unknown. */
    @Volatile
    var registerAtMillis: Long = 0L

    fun isNewRegister(days: Int): Boolean {
        val at = registerAtMillis
        return at > 0 && System.currentTimeMillis() - at < days * DAY_MILLIS
    }
}
