package consume

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A record of roses spent in the chat. */
class ConsumeRecordConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.CONSUME_RECORD_ME, MessageViewType.CONSUME_RECORD_OTHER))
}
