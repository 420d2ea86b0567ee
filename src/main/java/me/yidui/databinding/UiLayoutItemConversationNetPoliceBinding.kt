package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_net_police. */
class UiLayoutItemConversationNetPoliceBinding(
    val root: LinearLayout,
    val ivCert: ImageView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationNetPoliceBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_net_police, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationNetPoliceBinding(
            view as LinearLayout,
            view.findViewById(R.id.ivCert),
        )
    }
}
