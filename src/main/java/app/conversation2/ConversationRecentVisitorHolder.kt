/*
 * A conversation-list row for recent visitors. Clicking it does several things in order: it shows
 * a toast, sets the primary tab to recent visitors and the secondary tab to OTHER, posts an
 * ActionEvent on the event bus, and then records the click. bind and onPartialUpdate share one
 * rule. The formatted visitor name is written only when it is non-empty, so a partial update with
 * payload "recentVisitorName" refreshes the name without a full rebind.
 */
package app.conversation2

import text.MessageTextFormatter
import core.LogFactory
import adapter.BaseConversationViewHolder
import app.common.track.GiftToastHelper
import app.common.track.TabTypeManager
import app.message.ui.ConversationUtils
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.event.EventBusManager
import com.yidui.ui.message.bean.ActionEvent
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationRecentVisitorBinding
import utils.StringUtils

class ConversationRecentVisitorHolder(
    private val mBinding: UiLayoutItemConversationRecentVisitorBinding
) : BaseConversationViewHolder(mBinding.root) {

    private val TAG = ConversationRecentVisitorHolder::class.java.simpleName

    init {
        mBinding.root.setOnClickListener {
            // The click is ignored when no conversation is bound.
            val bean = conversation ?: return@setOnClickListener
            GiftToastHelper.showToast(GiftToastHelper.ToastSource.RECENTLY_VISITOR)
            // The tab types are set before the event is posted, so anything reacting to the event
            // can already read the chosen tabs.
            TabTypeManager.setPrimaryTab(TabTypeManager.TabType.RECENTLY_VISITOR.value)
            TabTypeManager.setSecondaryTab(TabTypeManager.TabType.OTHER.value)
            val event = ActionEvent()
            // The action code 3 is posted together with the row's name. Any bus subscriber
            // receives the event.
            event.mAction = 3
            event.mNickName = bean.mName
            EventBusManager.post(event)
            // The second argument is true only when the unread count is above zero. For example, 0
            // unread gives false.
            ConversationUtils.trackMessageClick(ConversationUtils.getConversationTypeName(bean.mConversation),
                bean.mUnreadCount > 0)
            val map = ConversationUtils.buildClickParams(bean, absoluteAdapterPosition)
            ConversationUtils.trackEvent(bean.mConversation, "message_click", map, true)
        }
    }

    @RecordCost
    override fun bind(data: ConversationUIBean) {
        // The log line holds no data, only the holder tag.
        LogFactory.getLogger().i(TAG, "bind :: ")
        val recentVisitorName = data.recentVisitorName
        // When the visitor name is empty, tvName is left holding whatever text it had before.
        if (!StringUtils.isEmpty(recentVisitorName)) {
            mBinding.tvName.text = MessageTextFormatter.format(recentVisitorName)
        }
    }

    /**
     * Returns true only for the string payload "recentVisitorName". Any other payload, including
     * null, returns false and leaves the view untouched.
     */
    override fun onPartialUpdate(data: ConversationUIBean, payload: Any?): Boolean {
        return when (payload) {
            "recentVisitorName" -> {
                val recentVisitorName = data.recentVisitorName
                if (!StringUtils.isEmpty(recentVisitorName)) {
                    mBinding.tvName.text = MessageTextFormatter.format(recentVisitorName)
                }
                true
            }

            else -> {
                false
            }
        }
    }
}
