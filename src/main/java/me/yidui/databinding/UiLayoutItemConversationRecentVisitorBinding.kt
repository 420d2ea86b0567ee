package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_recent_visitor. */
class UiLayoutItemConversationRecentVisitorBinding(
    val root: LinearLayout,
    val tvName: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationRecentVisitorBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_recent_visitor, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationRecentVisitorBinding(
            view as LinearLayout,
            view.findViewById(R.id.Ya0),
        )
    }
}
