package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.conversation.widget.WaveView
import me.yidui.R

/** View binding of R.layout.item_view_conversation_top_item. */
class ItemViewConversationTopItemBinding(
    val root: FrameLayout,
    val topAvatarBg: ImageView,
    val topAvatarTag: TextView,
    val topAvatarNickname: TextView,
    val topAvatarLiving: WaveView,
    val topLayoutTag: LinearLayout,
    val topType: ImageView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemViewConversationTopItemBinding {
            val view = inflater.inflate(R.layout.item_view_conversation_top_item, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = ItemViewConversationTopItemBinding(
            view as FrameLayout,
            view.findViewById(R.id.topAvatarBg),
            view.findViewById(R.id.topAvatarTag),
            view.findViewById(R.id.topAvatarNickname),
            view.findViewById(R.id.topAvatarLiving),
            view.findViewById(R.id.topLayoutTag),
            view.findViewById(R.id.topType),
        )
    }
}
