package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_video_record. */
class UiLayoutItemConversationVideoRecordBinding(
    val root: LinearLayout,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationVideoRecordBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_video_record, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationVideoRecordBinding(
            view as LinearLayout,
        )
    }
}
