package app.messageitem

import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import ui.message.adapter.IdentifierListener
import me.yidui.databinding.UiLayoutItemUnknowOtherBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class UnknownOtherMessageHolder(mBinding: UiLayoutItemUnknowOtherBinding) :
    MessageViewHolder(mBinding.root), IdentifierListener<MessageUIBean> {
    val binding = mBinding
    /**
     * This always returns null. This holder binds no date/time section.
     */
    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding? = null
}
