package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import me.yidui.R

/** View binding of R.layout.item_view_conversation_top_item_st. */
class ItemViewConversationTopItemStBinding(
    val root: FrameLayout,
    val tvTopTeamLabel: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemViewConversationTopItemStBinding {
            val view = inflater.inflate(R.layout.item_view_conversation_top_item_st, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = ItemViewConversationTopItemStBinding(
            view as FrameLayout,
            view.findViewById(R.id.tvTopTeamLabel),
        )
    }
}
