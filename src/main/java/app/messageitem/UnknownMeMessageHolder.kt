package app.messageitem

import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import ui.message.adapter.IdentifierListener
import me.yidui.databinding.UiLayoutItemUnknowMeBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class UnknownMeMessageHolder(mBinding: UiLayoutItemUnknowMeBinding) :
    MessageViewHolder(mBinding.root), IdentifierListener<MessageUIBean> {
    val binding = mBinding
    private val tag = UnknownMeMessageHolder::class.java.simpleName
    /**
     * This always returns null because this layout has no date/time part to bind.
     */
    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding? = null
}
