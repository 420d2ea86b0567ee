/*
 * Fills a text message cell; null content shows as empty text.
 */
package render

import android.content.Context
import android.widget.TextView
import conversation.Conversation

/** Writes a text message's content into its cell. */
object MessageTextRenderer {
    @JvmStatic
    fun render(
        view: TextView,
        content: String?,
        isOther: Boolean,
        show_type: Int = 0,
        messageInfo: Conversation? = null,
        context: Context = view.context,
    ) {
        // Only content reaches the view; isOther, show_type, messageInfo and context do not change
        // the output.
        view.text = content ?: ""
    }
}
