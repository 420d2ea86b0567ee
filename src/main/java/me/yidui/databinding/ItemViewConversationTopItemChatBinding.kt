package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import me.yidui.R

/** View binding of R.layout.item_view_conversation_top_item_chat. */
class ItemViewConversationTopItemChatBinding(
    val root: FrameLayout,
    val ivTopChat: ImageView,
    val tvUnread: TextView,
    val textEntry: TextView,
    val ivNearTag: ImageView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemViewConversationTopItemChatBinding {
            val view = inflater.inflate(R.layout.item_view_conversation_top_item_chat, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = ItemViewConversationTopItemChatBinding(
            view as FrameLayout,
            view.findViewById(R.id.ivTopChat),
            view.findViewById(R.id.tvUnread),
            view.findViewById(R.id.textEntry),
            view.findViewById(R.id.ivNearTag),
        )
    }
}
