/*
 * Returns the first six characters of a twelve-digit string, otherwise null.
 */
package playlink.support

fun String.extractSixDigitPrefix(): String? =
    if (length == 12 && all { it.isDigit() }) substring(0, 6) else null
