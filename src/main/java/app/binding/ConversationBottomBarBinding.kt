package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.conversation.widget.CheckView
import me.yidui.R

/** View binding of R.layout.conversation_bottom_bar. */
class ConversationBottomBarBinding(
    val root: LinearLayout,
    val selectAllView: CheckView,
    val selectLimitTip: TextView,
    val deleteButton: TextView,
    val closeButton: ImageView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ConversationBottomBarBinding {
            val view = inflater.inflate(R.layout.conversation_bottom_bar, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = ConversationBottomBarBinding(
            view as LinearLayout,
            view.findViewById(R.id.selectAllView),
            view.findViewById(R.id.selectLimitTip),
            view.findViewById(R.id.deleteButton),
            view.findViewById(R.id.closeButton),
        )
    }
}
