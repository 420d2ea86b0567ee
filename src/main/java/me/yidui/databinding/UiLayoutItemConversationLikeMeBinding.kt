package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.mltech.core.uikit.view.UiKitSVGAImageView
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_like_me. */
class UiLayoutItemConversationLikeMeBinding(
    val root: LinearLayout,
    val svgHead: UiKitSVGAImageView,
    val tvBelikedNum: TextView,
    val tvPreview: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationLikeMeBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_like_me, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationLikeMeBinding(
            view as LinearLayout,
            view.findViewById(R.id.svgHead),
            view.findViewById(R.id.tvBelikedNum),
            view.findViewById(R.id.vc0),
        )
    }
}
