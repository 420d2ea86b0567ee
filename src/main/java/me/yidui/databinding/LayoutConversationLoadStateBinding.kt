package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mltech.core.uikit.view.UiKitSVGAImageView
import me.yidui.R

/** View binding of R.layout.layout_conversation_load_state. */
class LayoutConversationLoadStateBinding(
    val root: FrameLayout,
    val svga: UiKitSVGAImageView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutConversationLoadStateBinding {
            val view = inflater.inflate(R.layout.layout_conversation_load_state, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = LayoutConversationLoadStateBinding(
            view as FrameLayout,
            view.findViewById(R.id.svga),
        )
    }
}
