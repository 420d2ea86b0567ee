package app.messageitem

import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import ui.message.adapter.IdentifierListener
import me.yidui.databinding.UiLayoutItemLoadingBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class LoadingMessageHolder(mBinding: UiLayoutItemLoadingBinding) :
    MessageViewHolder(mBinding.root), IdentifierListener<MessageUIBean> {
    val binding = mBinding
    private val tag = LoadingMessageHolder::class.java.simpleName
    /**
     * This always returns null because the loading layout has no date/time part.
     */
    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding? = null
}
