/*
 * Null or zero-length text is empty; a single space is not.
 */
package common

object TextChecker {
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
