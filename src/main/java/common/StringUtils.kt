/*
 * Each of the four checks takes a possibly-null CharSequence and returns util.StringUtils's
 * answer, so the empty, null and blank rules are defined there.
 */
package common

/** Java callers import this name; every check is [util.StringUtils]'s. */
object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = util.StringUtils.isEmpty(text)

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = util.StringUtils.isNullOrEmpty(text)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = util.StringUtils.isBlank(text)

    @JvmStatic
    fun isNull(text: CharSequence?): Boolean = util.StringUtils.isNull(text)
}
