package app.conversation2

import adapter.BaseConversationViewHolder
import app.message.ui.ConversationUtils
import app.message.ui.Msg1v1Config
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.message.activity.CallRecordActivity
import com.yidui.ui.message.bean.ConversationUIBean
import log.LogFactory
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationVideoRecordBinding

/**
 * 通话记录会话项
 */
class ConversationVideoRecordHolder(
    mBinding: UiLayoutItemConversationVideoRecordBinding
) : BaseConversationViewHolder(mBinding.root) {

    private val binding: UiLayoutItemConversationVideoRecordBinding = mBinding
    private val TAG = ConversationVideoRecordHolder::class.java.simpleName

    init {
        // The listener is set once. It reads whichever conversation is bound when the click
        // happens, so bind does not need to set it again.
        binding.root.setOnClickListener { onRecordClick() }
    }

    /**
     * 获取头像占位图
     * shouldShowRecordTip 为真时返回图标资源，否则返回 null
     */
    override fun getAvatarPlaceholder(): Int? {
        return if (Msg1v1Config.shouldShowRecordTip()) {
            R.drawable.a9v
        } else {
            null
        }
    }

    /**
     * bind only logs. It does not update any view from the data.
     */
    @RecordCost
    override fun bind(data: ConversationUIBean) {
        LogFactory.getLogger().i(TAG, "bind :: ")
    }


    private fun onRecordClick() {
        // A click before any data is bound does nothing.
        val data = conversation ?: return
        val context = binding.root.context

        // 打开通话记录页面
        CallRecordActivity.open(context, data.mName)

        // 事件追踪：使用统一事件名 message_click
        val conversation = data.mConversation
        val conversationTypeName = ConversationUtils.getConversationTypeName(conversation)
        val hasUnread = data.mUnreadCount > 0

        ConversationUtils.trackMessageClick(conversationTypeName, hasUnread)

        // absoluteAdapterPosition is read at click time, so it reflects where the item is now, not
        // where it was bound.
        val clickParams = ConversationUtils.buildClickParams(data, absoluteAdapterPosition)
        ConversationUtils.trackConversationEvent(conversation, "message_click", clickParams, true)
    }
}
