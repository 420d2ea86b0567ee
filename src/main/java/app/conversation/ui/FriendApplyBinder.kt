/*
 * Shows the row's special message header as a bracketed tag and sets its text color. Live-jump
 * rows hide the tag. For other rows, an empty header hides the tag and a non-empty one is shown as
 * "[header]". The second color applies only when the chat source is 46 and the current user is
 * female. Every other case, including a null source, gets the first color.
 */
package app.conversation.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import base.AppContextHolder
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import strings.StringUtils
import common.LogFactory

object FriendApplyBinder {

    private val TAG = FriendApplyBinder::class.java.simpleName

    @SuppressLint("SetTextI18n")
    fun bind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        if (data.isAllowJumpLiveState()) {
            binding.tvFriendApply.visibility = View.GONE
        } else {
            bindFriendApply(data, binding)
        }
    }

    /**
     * bind friend apply
     */
    private fun bindFriendApply(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        val tips = data.showSpecialMsgHeader
        val chatSourceId = data.mChatSource
        LogFactory.logger().i(TAG, "bind :: data = $tips,style = ${data.mShowStyle}")

        // The current member is read on every bind, only for the female check below.
        val mMember = ExtCurrentMember.mine(AppContextHolder.getContext())
        if (StringUtils.isEmpty(tips)) {
            binding.tvFriendApply.visibility = View.GONE
        } else {
            binding.tvFriendApply.text = "[$tips]"
            binding.tvFriendApply.visibility = View.VISIBLE
        }
        // The color is applied even when the tag is hidden, so the view's color always matches the
        // current bean.
        if (chatSourceId == null || chatSourceId != 46 || !mMember.isFemale) {
            binding.tvFriendApply.setTextColor(Color.parseColor("#F7B500"))
        } else {
            binding.tvFriendApply.setTextColor(Color.parseColor("#F34235"))
        }
    }
}
