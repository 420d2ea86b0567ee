package modes

/** A room mode code ("110", "111", ...) as the Int that live statuses carry; -1 if not a number. */
object ModeCode {
    fun get(code: String): Int = code.trim().toIntOrNull() ?: -1
}
