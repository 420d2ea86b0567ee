package richtext

import android.text.Html

/**
 * Message text for display: text with HTML markup (tags or entities) is rendered, plain text is
 * shown as it is. `formatter.` and `text.MessageTextFormatter` resolve here too.
 */
object MessageTextFormatter {

    @JvmStatic
    fun format(text: String?): CharSequence {
        if (text.isNullOrEmpty()) return ""
        if (!text.contains('<') && !text.contains('&')) return text
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }
}
