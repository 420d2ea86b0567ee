package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_vip_subscriber. */
class UiLayoutItemConversationVipSubscriberBinding(
    val root: LinearLayout,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationVipSubscriberBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_vip_subscriber, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationVipSubscriberBinding(
            view as LinearLayout,
        )
    }
}
