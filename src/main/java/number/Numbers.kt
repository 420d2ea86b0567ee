package number

/** The text as an Int, or 0 when it isn't a number. */
fun String?.toIntSafely(): Int = this?.trim()?.toIntOrNull() ?: 0
