package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_be_liked_list. */
class UiLayoutItemConversationBeLikedListBinding(
    val root: LinearLayout,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationBeLikedListBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_be_liked_list, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationBeLikedListBinding(
            view as LinearLayout,
        )
    }
}
