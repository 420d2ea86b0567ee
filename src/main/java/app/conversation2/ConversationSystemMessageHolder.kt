/*
 * A conversation-list row for system messages. How a click opens the conversation detail depends
 * on the isFromLive flag given by whoever creates the holder. From live, it goes through
 * ConversationUtils and passes sensorTimeName; otherwise it goes through JumpUtils. Both paths
 * then record the click. bind only logs, because the row has no content of its own to fill in.
 */
package app.conversation2

import app.live.route.JumpUtils
import core.LogFactory
import adapter.BaseConversationViewHolder
import app.message.ui.ConversationUtils
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationSystemMessageBinding

class ConversationSystemMessageHolder(
    private val mBinding: UiLayoutItemConversationSystemMessageBinding,
    var isFromLive: Boolean,
    var sensorTimeName: String?
) : BaseConversationViewHolder(mBinding.root) {

    private val TAG = ConversationSystemMessageHolder::class.java.simpleName

    init {
        mBinding.root.setOnClickListener {
            val bean = conversation ?: return@setOnClickListener
            // The live path passes true together with sensorTimeName. The other path passes false
            // and does not use sensorTimeName.
            if (isFromLive) {
                ConversationUtils.openConversationDetail(
                    mBinding.root.context,
                    bean.mConversation?.conversationId,
                    true,
                    sensorTimeName
                )
            } else {
                JumpUtils.gotoConversationDetail(bean.mConversation?.conversationId, false)
            }
            // The unread flag is true only when the unread count is above zero.
            ConversationUtils.trackMessageClick(
                ConversationUtils.getConversationTypeName(bean.mConversation),
                bean.mUnreadCount > 0
            )
            val map = ConversationUtils.buildClickParams(bean, absoluteAdapterPosition)
            ConversationUtils.trackEvent(bean.mConversation, "message_click", map, true)
        }
    }

    /** No member name: the row is titled by its kind. */
    override fun getTitle(data: ConversationUIBean): String? = getNameOrTypeName(data)

    @RecordCost
    override fun bind(data: ConversationUIBean) {
        // Only the unread count is logged. No view is changed.
        LogFactory.getLogger().i(
            TAG, "bind :: data = " + data.mUnreadCount
        )
    }
}
