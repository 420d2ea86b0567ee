/*
 * Shows, hides and positions a conversation row's red packet icon based on the row's live-jump
 * flag and small-team tags. bind hides the icon for rows that allow a live jump; otherwise it
 * delegates to bindRedPacketMargin.
 */
package app.conversation.ui

import android.view.View
import android.widget.LinearLayout
import com.yidui.ui.message.bean.ConversationUIBean
import dimension.DensityUtils
import me.yidui.databinding.UiLayoutItemConversationNormalBinding

object RedPacketBinder {

    fun bind(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        val conversationBinding = binding
        if (data.isAllowJumpLiveState) {
            conversationBinding.ivRedPacket.visibility = View.GONE
        } else {
            bindRedPacketMargin(data, conversationBinding)
        }
    }

    /*
    * 小队模式红包margin处理
    * */
    fun bindRedPacketMargin(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        val ivRedPacket = binding.ivRedPacket
        val tagNames = data.mSmallTeamTags

        // The start margin is 1dp when revenue_feedback is tagged and -16dp otherwise, and the
        // negative value shifts the icon toward the preceding view. The icon's layout params must
        // be LinearLayout params, or the cast below throws.
        val packetMargin =
                if (tagNames?.contains("revenue_feedback") == true) {
                    DensityUtils.dp2px(1)
                } else {
                    DensityUtils.dp2px(-16)
                }

        (ivRedPacket.layoutParams as LinearLayout.LayoutParams).setMargins(
            packetMargin,
            0,
            0,
            0
        )

        // The icon is visible only with the mx_repack tag, so the margin is set even when the icon
        // ends up hidden.
        ivRedPacket.visibility =
                if (tagNames?.contains("mx_repack") == true) View.VISIBLE else View.GONE
    }

}
