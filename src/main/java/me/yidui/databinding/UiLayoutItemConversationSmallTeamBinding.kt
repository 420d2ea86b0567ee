package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_small_team. */
class UiLayoutItemConversationSmallTeamBinding(
    val root: LinearLayout,
    val layoutConversationTags: LinearLayout,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationSmallTeamBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_small_team, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationSmallTeamBinding(
            view as LinearLayout,
            view.findViewById(R.id.layoutConversationTags),
        )
    }
}
