/*
 * Shows the assistant conversation row, whose tap opens the conversation's H5 page, resets the
 * assistant unread counter and sends two click events. bind only logs, so nothing in the layout is
 * filled from the data. All click work is skipped while the base holder's conversation is null.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import android.view.View
import app.live.route.JumpUtils
import app.message.ui.ConversationUtils
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.ui.message.bussiness.MessageManager
import logfactory.LogFactory
import me.yidui.databinding.UiLayoutItemConversationAssistantBinding
import sayhi.SayHiEntry

class AssistantConversationHolder(private var mBinding: UiLayoutItemConversationAssistantBinding) :
    BaseConversationViewHolder(mBinding.root) {
    val TAG = AssistantConversationHolder::class.java.simpleName

    init {
        mBinding.root.setOnClickListener(this@AssistantConversationHolder::onItemClick)
    }


    @RecordCost
    override fun bind(data: ConversationUIBean) {
        LogFactory.getLogger().i(TAG, "bind :: ")
    }

    fun onItemClick(v: View) {
        conversation?.let {
            // Without assitantH5Url no page opens, but the unread reset and the tracking below
            // still run.
            it.mConversation?.assitantH5Url?.let {
                JumpUtils.openH5(mBinding.root.context, it)
            }
            MessageManager.resetUnreadCount(SayHiEntry.ASSISTANT.type)
            ConversationUtils.trackMessageClick(
                ConversationUtils.getConversationTypeName(it.mConversation),
                it.mUnreadCount > 0
            )
            // The click params include absoluteAdapterPosition, the row's position in the adapter
            // at the moment of the tap.
            ConversationUtils.trackConversationClick(
                it.mConversation,
                "message_click",
                ConversationUtils.buildClickParams(it, absoluteAdapterPosition), true
            )
        }
    }

}
