/*
 * Maps RTC engine error codes to short readable texts and falls back to a generic text that keeps
 * the code.
 */
package app.ktv.rtc

/** Readable texts of the RTC engine's error codes. */
object RtcErrorMessages {
    /**
     * Covers only the listed codes, and each code maps to one text.
     */
    private val messages = mapOf(
        1 to "general failure",
        2 to "invalid argument",
        3 to "engine not ready",
        5 to "request refused",
        7 to "engine not initialized",
        17 to "join channel rejected",
        18 to "leave channel rejected",
        101 to "invalid app id",
        102 to "invalid channel name",
        109 to "token expired",
        110 to "invalid token",
        1003 to "camera failed to start",
        1018 to "microphone failed to start"
    )

    /**
     * A code absent from the map, such as 4, gives "unknown error 4".
     */
    fun getErrorMessage(err: Int): String = messages[err] ?: "unknown error $err"
}
