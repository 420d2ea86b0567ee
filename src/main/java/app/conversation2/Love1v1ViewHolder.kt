/*
 * Row for the 1v1 video entry. bind only logs. A click launches MelveRenActivity with the current
 * scene id, then records a SensorsTracker event and sends the shared message-click tracking for
 * the bound conversation.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import android.content.Intent
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.live.love_video.MelveRenActivity
import com.yidui.ui.message.bean.ConversationUIBean
import log.LogFactory
import me.yidui.databinding.UiLayoutItemConversationLove1v1Binding
import app.message.ui.ConversationUtils
import app.common.track.SensorsTracker
import video.VideoSceneHelper

class Love1v1ViewHolder(
    private var mBinding: UiLayoutItemConversationLove1v1Binding,
) : BaseConversationViewHolder(mBinding.root) {

    val TAG = Love1v1ViewHolder::class.java.simpleName

    init {
        mBinding.root.setOnClickListener { onItemClick() }
    }

    @RecordCost
    override fun bind(data: ConversationUIBean) {
        LogFactory.getLogger().i(TAG, "bind :: ")

    }

    private fun onItemClick() {
        // Without a bound conversation, the click does nothing, and the activity is not opened
        // either.
        val bean = conversation ?: return
        val intent = Intent(mBinding.root.context, MelveRenActivity::class.java)
        // The scene id is read when the row is clicked, not when it is bound.
        intent.putExtra(MelveRenActivity.sceneKey(), VideoSceneHelper.sceneId())
        mBinding.root.context.startActivity(intent)
        SensorsTracker.track("1v1视频")
        ConversationUtils.trackMessageClick(
            ConversationUtils.getConversationTypeName(bean.mConversation),
            bean.mUnreadCount > 0
        )

        // The parameters include the adapter position as it is when the row is clicked.
        val params = ConversationUtils.buildClickParams(bean, absoluteAdapterPosition)
        ConversationUtils.trackEvent(bean.mConversation, "message_click", params, true)
    }
}
