/*
 * True for null or zero-length text; whitespace-only text counts as not empty.
 */
package text

object TextChecker {
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
