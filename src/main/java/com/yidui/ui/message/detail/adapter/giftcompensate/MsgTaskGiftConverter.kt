/*
 * Gives a row the task-gift view type through a copy, so the input bean and all its other fields
 * stay unchanged.
 */
package com.yidui.ui.message.detail.adapter.giftcompensate

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A gift earned by a chat task. */
class MsgTaskGiftConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.MSG_TASK_GIFT)
}
