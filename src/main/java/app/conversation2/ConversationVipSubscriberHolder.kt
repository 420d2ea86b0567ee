package app.conversation2

import adapter.BaseConversationViewHolder
import android.content.Intent
import app.common.track.GiftToastHelper
import app.live.route.JumpUtils
import app.message.ui.ConversationUtils
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.ui.message.bussiness.MessageManager
import com.yidui.ui.webview.container.DetailWebViewActivity
import log.LogFactory
import conversation.SayHiEntry
import config.DeviceInfo
import me.yidui.databinding.UiLayoutItemConversationVipSubscriberBinding

/**
 * VIP订阅会话项
 */
class ConversationVipSubscriberHolder(
    mBinding: UiLayoutItemConversationVipSubscriberBinding
) : BaseConversationViewHolder(mBinding.root) {

    private val binding: UiLayoutItemConversationVipSubscriberBinding = mBinding
    private val TAG = ConversationVipSubscriberHolder::class.java.simpleName

    init {
        // The listener is set once and reads the bound conversation only at click time.
        binding.root.setOnClickListener { onVipClick() }
    }

    @RecordCost
    override fun bind(data: ConversationUIBean) {
        LogFactory.getLogger().i(TAG, "bind :: ")
    }


    private fun onVipClick() {
        // A click with no bound conversation does nothing. No tracking, navigation or unread reset
        // happens.
        val data = conversation ?: return

        // The gift-toast click is tracked before navigation, whether or not there are unread
        // messages.
        GiftToastHelper.trackClick(GiftToastHelper.TrackPosition.VIP_SUBSCRIBE)

        // 打开VIP订阅页面
        val context = binding.root.context
        val intent = Intent(context, DetailWebViewActivity::class.java)
        // The base URL first gets launch_vip and then is_new_halfVip=3. The two appendUrlParam
        // calls are nested, so launch_vip is added first.
        intent.putExtra("url", JumpUtils.appendUrlParam(
            JumpUtils.appendUrlParam(
                DeviceInfo.getBaseUrl(),
                "launch_vip",
                GiftToastHelper.TrackEvent.CLICK_VIP_SUBSCRIBE.value
            ),
            "is_new_halfVip",
            "3"
        ))
        context.startActivity(intent)

        // 消除未读数
        MessageManager.resetUnreadCount(SayHiEntry.VIP_SUBSCRIBER.value)

        // 事件追踪：使用统一事件名 message_click
        val conversation = data.mConversation
        val conversationTypeName = ConversationUtils.getConversationTypeName(conversation)
        val hasUnread = data.mUnreadCount > 0

        ConversationUtils.trackMessageClick(conversationTypeName, hasUnread)

        // absoluteAdapterPosition is read at click time, not at bind time.
        val clickParams = ConversationUtils.buildClickParams(data, absoluteAdapterPosition)
        ConversationUtils.trackConversationEvent(conversation, "message_click", clickParams, true)
    }
}
