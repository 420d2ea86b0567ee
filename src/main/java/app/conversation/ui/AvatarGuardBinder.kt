/*
 * Shows or hides the avatar guard image on a conversation list row. Rows that allow a jump to a
 * live room always hide it. Other rows show it only when the show style is 4, 5 or 6, and hide it
 * for any other value or for null.
 */
package app.conversation.ui

import android.view.View
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import common.LogFactory

object AvatarGuardBinder {

    private val TAG = AvatarGuardBinder::class.java.simpleName

    fun bind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        if (data.isAllowJumpLiveState()) {
            binding.ivAvatarGuard.visibility = View.GONE
        } else {
            bindAvatarGuard(data, binding)
        }
    }

    /**
     * bind avatar guard
     */
    private fun bindAvatarGuard(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        LogFactory.logger().i(TAG, "bind :: data = ${data.mShowStyle}")
        if (data.mShowStyle != null && (data.mShowStyle == 4 || data.mShowStyle == 5 || data.mShowStyle == 6)) {
            binding.ivAvatarGuard.visibility = View.VISIBLE
        } else {
            binding.ivAvatarGuard.visibility = View.GONE
        }
    }
}
