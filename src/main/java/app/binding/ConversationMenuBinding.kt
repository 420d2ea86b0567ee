package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import me.yidui.R

/** View binding of R.layout.conversation_menu. */
class ConversationMenuBinding(
    val root: LinearLayout,
    val deleteButton: TextView,
    val multiSelectButton: TextView,
    val setTopDivider: View,
    val setTopButton: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ConversationMenuBinding {
            val view = inflater.inflate(R.layout.conversation_menu, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = ConversationMenuBinding(
            view as LinearLayout,
            view.findViewById(R.id.deleteButton),
            view.findViewById(R.id.multiSelectButton),
            view.findViewById(R.id.setTopDivider),
            view.findViewById(R.id.setTopButton),
        )
    }
}
