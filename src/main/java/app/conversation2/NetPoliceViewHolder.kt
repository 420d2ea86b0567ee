/*
 * Row for the net-police conversation. bind logs the unread count and lets ConversationUtils set
 * the certificate mark from the v3 configuration and the other side's member id. A click opens the
 * chat in one of two ways, chosen by isFromLive, and then sends the shared click tracking.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.utils.AppConfig
import app.live.route.JumpUtils
import log.LogFactory
import me.yidui.databinding.UiLayoutItemConversationNetPoliceBinding
import app.message.ui.ConversationUtils

class NetPoliceViewHolder(
    private var mBinding: UiLayoutItemConversationNetPoliceBinding,
    private var isFromLive:Boolean,
    private var sensorTimeName: String?,
) : BaseConversationViewHolder(mBinding.root) {

    val TAG = NetPoliceViewHolder::class.java.simpleName

    init {
        mBinding.root.setOnClickListener { onItemClick() }
    }

    @RecordCost
    override fun bind(data: ConversationUIBean)  {
        LogFactory.getLogger().i(TAG, "bind :: data = ${data.mUnreadCount}")
        // The configuration is fetched on every bind, so a changed configuration shows on the next
        // rebind.
        val configuration = AppConfig.v3Configuration()
        ConversationUtils.bindPoliceMark(
            configuration,
            mBinding.ivCert,
            data.mConversation?.otherSideMember()?.member_id
        )
    }

    private fun onItemClick() {
        val bean = conversation ?: return
        // From a live room, the chat opens through openConversationWithLive with the sensor time
        // name. Otherwise a chat dialog opens for the same conversation id, with false as the
        // second argument.
        if (isFromLive) {
            ConversationUtils.openConversationWithLive(
                mBinding.root.context,
                bean.mConversation?.conversationId,
                true,
                sensorTimeName
            )
        } else {
            JumpUtils.openChatDialog(bean.mConversation?.conversationId, false)
        }
        ConversationUtils.trackMessageClick(
            ConversationUtils.getConversationTypeName(bean.mConversation),
            bean.mUnreadCount > 0
        )
        val params = ConversationUtils.buildClickParams(bean, absoluteAdapterPosition)
        ConversationUtils.trackEvent(bean.mConversation, "message_click", params, true)
    }
}
