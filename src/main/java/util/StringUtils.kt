package util

/**
 * String checks shared by the app. The other `StringUtils` names the code imports resolve to this
 * object.
 */
object StringUtils {

    /** True for null or a zero-length text. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = isEmpty(text)

    /** True for null or a text of white space only. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** True for null, empty, or the literal "null" that some replies carry. */
    @JvmStatic
    fun isNull(text: CharSequence?): Boolean = isEmpty(text) || text.toString() == "null"

    /** True for a missing value. */
    @JvmStatic
    fun isNull(value: Any?): Boolean = value == null || value is CharSequence && isNull(value)
}
