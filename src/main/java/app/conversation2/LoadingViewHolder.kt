/*
 * Placeholder row shown while the list loads. bind draws nothing, and a tap only logs an
 * "adapter_loading_click" event and shows a loading toast.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationUnknowBinding
import app.message.ui.ConversationTracker
import toast.ToastUtil
import util.MapUtils2

class LoadingViewHolder(
    private var mBinding: UiLayoutItemConversationUnknowBinding
) : BaseConversationViewHolder(mBinding.root) {

    init {
        mBinding.root.setOnClickListener { onItemClick() }
    }

    override fun bind(data: ConversationUIBean)  {

    }

    private fun onItemClick() {
        // The event carries a fresh parameter set with no conversation data, because this row does
        // not use one.
        val params = MapUtils2.buildParams()
        ConversationTracker.trackConversationEvent("adapter_loading_click", params)
        ToastUtil.show("加载中...")
    }
}
