/*
 * Row for official conversations, shaped like the net-police row. bind sets the certificate mark
 * from the v3 configuration, keyed here by the member UI bean's id. A click opens the chat either
 * inside the live room or as a chat dialog, depending on isFromLive, and then sends the shared
 * click tracking. Because there is no member name, the title falls back to the conversation kind.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.utils.AppConfig
import app.live.route.JumpUtils
import log.LogFactory
import me.yidui.databinding.UiLayoutItemConversationOfficialBinding
import app.message.ui.ConversationUtils

class OfficialViewHolder(
    private var mBinding: UiLayoutItemConversationOfficialBinding,
    private var isFromLive:Boolean,
    private var sensorTimeName: String?,
) : BaseConversationViewHolder(mBinding.root) {

    val TAG = OfficialViewHolder::class.java.simpleName

    init {
        mBinding.root.setOnClickListener { onItemClick() }
    }

    /** No member name: the row is titled by its kind. */
    override fun getTitle(data: ConversationUIBean): String? = getNameOrTypeName(data)

    @RecordCost
    override fun bind(data: ConversationUIBean)  {
        LogFactory.getLogger().i(TAG, "bind :: ")
        // The configuration is read fresh on each bind.
        val configuration = AppConfig.v3Configuration()
        ConversationUtils.bindPoliceMark(
            configuration,
            mBinding.ivCert,
            data.memberUiBean.id
        )
    }

    private fun onItemClick() {
        val bean = conversation ?: return
        // The live path uses the wrapped conversation's conversationId, which may be null. The
        // dialog path uses the row bean's own id.
        if (isFromLive) {
            ConversationUtils.openConversationWithLive(
                mBinding.root.context,
                bean.mConversation?.conversationId,
                true,
                sensorTimeName
            )
        } else {
            JumpUtils.openChatDialog(bean.id, false)
        }
        ConversationUtils.trackMessageClick(
            ConversationUtils.getConversationTypeName(bean.mConversation),
            bean.mUnreadCount > 0
        )

        // The parameters include the adapter position as it is when the row is clicked.
        val params = ConversationUtils.buildClickParams(bean, absoluteAdapterPosition)
        ConversationUtils.trackEvent(bean.mConversation, "message_click", params, true)
    }
}
