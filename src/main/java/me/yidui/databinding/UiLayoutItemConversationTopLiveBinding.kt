package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_top_live. */
class UiLayoutItemConversationTopLiveBinding(
    val root: LinearLayout,
    val tvTitle: TextView,
    val llLives: LinearLayout,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationTopLiveBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_top_live, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationTopLiveBinding(
            view as LinearLayout,
            view.findViewById(R.id.tvTitle),
            view.findViewById(R.id.llLives),
        )
    }
}
