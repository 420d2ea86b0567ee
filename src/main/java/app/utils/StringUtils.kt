/*
 * Exposes only the empty-text check of util.StringUtils, by delegating to it.
 */
package app.utils

object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = util.StringUtils.isEmpty(text)
}
