/*
 * Null, empty or whitespace-only text, such as three spaces, is blank.
 */
package common

object TextHelper {

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
}
