/*
 * A fallback row for conversation types this build cannot show. A click shows a fixed toast,
 * whatever conversation is bound. Each bind sends an analytics event that records the conversation
 * type.
 */
package app.conversation2

import toast.ToastUtil
import adapter.BaseConversationViewHolder
import android.view.View
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationUnknowBinding
import analytics.AnalyticsService

class ConversationUnknownHolder(
    private val mBinding: UiLayoutItemConversationUnknowBinding
) : BaseConversationViewHolder(mBinding.root) {

    init {
        // The listener does not read the bound conversation, so clicks behave the same for every
        // row.
        itemView.setOnClickListener {
            onUnsupportedClick(it);
        }
    }

    private fun onUnsupportedClick(v: View?) {
        ToastUtil.show("当前版本暂不支持该类型的消息，请联系红娘或客服下载最新版本")
    }

    override fun bind(data: ConversationUIBean) {
        // The lambda runs with the event's map as receiver, and this map is passed on to
        // addErrorTypeToTrack.
        AnalyticsService.getInstance().track("/msg/conversation/opt", { addErrorTypeToTrack(data, this) })
    }

    private fun addErrorTypeToTrack(bean: ConversationUIBean?, track: HashMap<String, String>) {
        // If the bean, its conversation or its type is null, Kotlin's nullable toString stores the
        // string "null".
        track["errorBindType"] = bean?.mConversation?.conversationType.toString()
    }
}
