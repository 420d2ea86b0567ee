package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.conversation.widget.SvgaStatusView
import app.conversation.widget.WaveView
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_fix_live_room. */
class UiLayoutItemConversationFixLiveRoomBinding(
    val root: LinearLayout,
    val viewWave: WaveView,
    val layoutAvatarBg: ImageView,
    val svgLiveStatus: SvgaStatusView,
    val layoutStatus: LinearLayout,
    val tvInfo: TextView,
    val llTags: LinearLayout,
    val rlAvatarBg: FrameLayout,
    val tvLiveStatus: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationFixLiveRoomBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_fix_live_room, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationFixLiveRoomBinding(
            view as LinearLayout,
            view.findViewById(R.id.viewWave),
            view.findViewById(R.id.layoutAvatarBg),
            view.findViewById(R.id.svgLiveStatus),
            view.findViewById(R.id.layoutStatus),
            view.findViewById(R.id.tvInfo),
            view.findViewById(R.id.llTags),
            view.findViewById(R.id.rlAvatarBg),
            view.findViewById(R.id.tvLiveStatus),
        )
    }
}
