package text

object TextFormatter {
    /** Log text on one line: line breaks become spaces. */
    @JvmStatic
    fun format(text: String?): String = text.orEmpty().replace('\n', ' ').replace('\r', ' ')
}
