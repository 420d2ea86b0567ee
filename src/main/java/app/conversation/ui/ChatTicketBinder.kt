/*
 * Sets the receive-ticket icon of a conversation row from the row's tags and the remote
 * chat-ticket config, and hides the block icon on every bind.
 */
package app.conversation.ui

import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.utils.AppConfig
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import common.StringUtils

/** 聊天券图标：tag 含 receive_ticket 且配置开启时显示。始终返回 false。 */
internal object ChatTicketBinder {
    fun bind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding): Boolean {
        val m = data.mSmallTeamTags
        val hasReceiveTicket = m?.contains("receive_ticket") ?: false
        val config = AppConfig.getV3ModuleConfig().chat_ticket_config
        // Needs the tag plus enable, conEnable and a non-empty conversation icon; a missing config
        // or tag list hides the icon.
        if (hasReceiveTicket && config != null && config.enable && config.conEnable &&
                !StringUtils.isEmpty(config.receive_money_conversation_icon)) {
            binding.ivReceiveTicket.visibility = android.view.View.VISIBLE
        } else {
            binding.ivReceiveTicket.visibility = android.view.View.GONE
        }
        // 屏蔽图标始终隐藏
        binding.ivBlock.visibility = android.view.View.GONE
        return false
    }
}
