package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.mltech.core.uikit.view.UiKitSVGAImageView
import me.yidui.R

/** View binding of R.layout.item_view_conversation_top_item_like_me. */
class ItemViewConversationTopItemLikeMeBinding(
    val root: FrameLayout,
    val ivTopChat: ImageView,
    val svgHead: UiKitSVGAImageView,
    val tvUnread: TextView,
    val textEntry: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemViewConversationTopItemLikeMeBinding {
            val view = inflater.inflate(R.layout.item_view_conversation_top_item_like_me, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = ItemViewConversationTopItemLikeMeBinding(
            view as FrameLayout,
            view.findViewById(R.id.ivTopChat),
            view.findViewById(R.id.svgHead),
            view.findViewById(R.id.tvUnread),
            view.findViewById(R.id.textEntry),
        )
    }
}
