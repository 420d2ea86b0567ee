package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_family_home_page. */
class UiLayoutItemConversationFamilyHomePageBinding(
    val root: LinearLayout,
    val ivHead: ImageView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationFamilyHomePageBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_family_home_page, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationFamilyHomePageBinding(
            view as LinearLayout,
            view.findViewById(R.id.Bj),
        )
    }
}
