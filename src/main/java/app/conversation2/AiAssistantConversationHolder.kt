/*
 * Shows one conversation row for the AI assistant and turns taps into navigation plus click
 * tracking. The constructor wires the row and avatar taps. bind only logs, so nothing in the
 * layout is filled from the data. Both click handlers read the conversation held by the base
 * holder and do nothing while it is null.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import android.view.View
import app.logging.LogFacade
import app.live.route.JumpUtils
import app.message.ui.ConversationUtils
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationAiAssistantLuBinding

/**
 * Description:  AI 客服
 */
class AiAssistantConversationHolder(
    private val mBinding: UiLayoutItemConversationAiAssistantLuBinding,
    var isFromLive: Boolean,
    var sensorTimeName: String?
) :
    BaseConversationViewHolder(mBinding.root) {
    val TAG = AiAssistantConversationHolder::class.java.simpleName

    init {
        mBinding.root.setOnClickListener(this@AiAssistantConversationHolder::onItemClick)
        mBinding.ivHead.setOnClickListener(this@AiAssistantConversationHolder::onHeadClick)
    }


    /**
     * Only the unread count is logged; no view in the binding is set here.
     */
    override fun bind(data: ConversationUIBean) {
        LogFacade.info(TAG, "bind :: Data = ${data.mUnreadCount}")
    }

    fun onItemClick(v: View) {
        conversation?.let {
            // From live, the conversation opens through ConversationUtils with the stored
            // sensorTimeName; otherwise the detail page opens with a fixed title.
            if (isFromLive) ConversationUtils.openConversation(mBinding.root.context, it.id, true, sensorTimeName)
            else JumpUtils.openConversationDetail(it.id, false, title = "小鹿聊天")
            // Tracking runs after navigation on both paths. The unread flag is true only when
            // mUnreadCount is above zero.
            ConversationUtils.trackMessageClick(
                ConversationUtils.getConversationTypeName(it.mConversation),
                it.mUnreadCount > 0
            )
            ConversationUtils.trackConversationClick(
                it.mConversation,
                "message_click",
                ConversationUtils.buildClickParams(it, absoluteAdapterPosition), true
            )
        }
    }

    fun onHeadClick(v: View) {
        conversation?.let {
            JumpUtils.gotoMemberDetail(
                mBinding.root.context,
                it.memberUiBean.id,
                "",
                null,
                it.mConversation?.otherSideMember(),
                isFromConversation = true
            )
        }
    }
}
