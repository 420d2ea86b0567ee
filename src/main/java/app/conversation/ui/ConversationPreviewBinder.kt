/*
 * Fills a conversation row's preview text. It also reserves right padding on the preview for the
 * markers named in the row's small-team tags.
 */
package app.conversation.ui

import com.yidui.ui.message.bean.ConversationUIBean
import dimension.DensityUtils
import formatting.formatMessage
import logging.getLogger
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import text.StringUtils

object ConversationPreviewBinder {

    @JvmField
    val TAG: String = ConversationPreviewBinder::class.java.simpleName

    fun bindPreview(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        val conversationBinding = binding
        val showSpecialMsg = data.showSpecialMsg
        val tags = data.mSmallTeamTags

        // 消息内容提取
        getLogger().i(TAG, "bind :: data = $showSpecialMsg")
        // An empty or null message leaves the preview text as it was before this bind.
        if (!StringUtils.isEmpty(showSpecialMsg)) {
            conversationBinding.tvPreview.text = formatMessage(showSpecialMsg)
        }

        // 消息体右边距
        val paddingRight = when {
            // The right padding is 96dp when the tags hold both revenue_feedback and mx_repack,
            // 80dp for revenue_feedback alone and 20dp for mx_repack alone. It is 0 when neither
            // is present or the tags are null.
            tags != null
                && tags.contains("revenue_feedback")
                && tags.contains("mx_repack") -> DensityUtils.dp2px(96)
            tags != null
                && tags.contains("revenue_feedback")
                && !tags.contains("mx_repack") -> DensityUtils.dp2px(80)
            tags != null
                && !tags.contains("revenue_feedback")
                && tags.contains("mx_repack") -> DensityUtils.dp2px(20)
            else -> 0
        }

        // Left, top and bottom padding are forced to 0 on every bind.
        conversationBinding.tvPreview.setPadding(0, 0, paddingRight, 0)
    }
}
