package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_love1v1. */
class UiLayoutItemConversationLove1v1Binding(
    val root: LinearLayout,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationLove1v1Binding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_love1v1, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationLove1v1Binding(
            view as LinearLayout,
        )
    }
}
