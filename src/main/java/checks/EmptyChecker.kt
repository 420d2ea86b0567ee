/*
 * True for null or zero-length text; whitespace-only text counts as non-empty.
 */
package checks

object EmptyChecker {
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
