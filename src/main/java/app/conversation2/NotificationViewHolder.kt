/*
 * Row for the notification entry. It has no member name, so getTitle falls back to the
 * conversation kind, and bind only logs. A click opens CommentReplyActivity with the row's name,
 * then sends the shared click tracking.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import android.content.Intent
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.home.CommentReplyActivity
import com.yidui.ui.message.bean.ConversationUIBean
import log.LogFactory
import me.yidui.databinding.UiLayoutItemConversationNotificationBinding
import app.message.ui.ConversationUtils

class NotificationViewHolder(
    private var mBinding: UiLayoutItemConversationNotificationBinding
) : BaseConversationViewHolder(mBinding.root) {

    val TAG = NotificationViewHolder::class.java.simpleName

    init {
        mBinding.root.setOnClickListener { onItemClick() }
    }

    /** No member name: the row is titled by its kind. */
    override fun getTitle(data: ConversationUIBean): String? = getNameOrTypeName(data)

    @RecordCost
    override fun bind(data: ConversationUIBean)  {
        LogFactory.getLogger().i(TAG, "bind :: ")
    }

    private fun onItemClick() {
        // Clicks before any conversation has been bound are ignored.
        val bean = conversation ?: return
        val intent = Intent(mBinding.root.context, CommentReplyActivity::class.java)
        // The bean's mName is passed under the "conversation_title" key for the opened page to
        // read.
        intent.putExtra("conversation_title", bean.mName)
        mBinding.root.context.startActivity(intent)
        ConversationUtils.trackMessageClick(
            ConversationUtils.getConversationTypeName(bean.mConversation),
            bean.mUnreadCount > 0
        )
        // The parameters carry the adapter position as it is at click time.
        val params = ConversationUtils.buildClickParams(bean, absoluteAdapterPosition)
        ConversationUtils.trackEvent(bean.mConversation, "message_click", params, true)
    }
}
