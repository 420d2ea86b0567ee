package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_charm_rush. */
class UiLayoutItemConversationCharmRushBinding(
    val root: LinearLayout,
    val tvIncome: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationCharmRushBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_charm_rush, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationCharmRushBinding(
            view as LinearLayout,
            view.findViewById(R.id.tvIncome),
        )
    }
}
