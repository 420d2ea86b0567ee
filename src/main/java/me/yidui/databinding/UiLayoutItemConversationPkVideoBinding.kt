package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.conversation.widget.SvgaStatusView
import app.conversation.widget.WaveView
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_pk_video. */
class UiLayoutItemConversationPkVideoBinding(
    val root: LinearLayout,
    val viewWave: WaveView,
    val svgLiveStatus: SvgaStatusView,
    val layoutAvatarBg: ImageView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationPkVideoBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_pk_video, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationPkVideoBinding(
            view as LinearLayout,
            view.findViewById(R.id.viewWave),
            view.findViewById(R.id.svgLiveStatus),
            view.findViewById(R.id.layoutAvatarBg),
        )
    }
}
