/*
 * Shows or hides the status part under a chat cell, working from the message's flag and the
 * conversation's target_read_at. updateStatus is the same call without a position, used to refresh
 * a cell that is already bound.
 */
package com.yidui.ui.message.detail.adapter

import android.view.View
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.ui.message.bean.MessageUIBean
import conversation.Conversation
import me.yidui.databinding.UiPartLayoutMessageStatusBinding

/**
 * The delivery state under a message the member sent: sending, failed, or sent and then read
 * once the other side's read time reaches the message.
 */
object MessageStatusHelper {
    const val FLAG_SENDING = 1
    const val FLAG_FAILED = 2

    @JvmStatic
    @JvmOverloads
    fun bindStatus(
        data: MessageUIBean,
        conversation: Conversation?,
        message: MessageEntity?,
        status: UiPartLayoutMessageStatusBinding,
        position: Int = 0
    ) {
        // Rows not sent by me, including those with mIsMeSend null, and rows without a message
        // hide the whole part.
        if (data.mIsMeSend != true || message == null) {
            status.root.visibility = View.GONE
            return
        }
        status.root.visibility = View.VISIBLE
        status.pbMsgSending.visibility = if (message.flag == FLAG_SENDING) View.VISIBLE else View.GONE
        status.ivMsgFail.visibility = if (message.flag == FLAG_FAILED) View.VISIBLE else View.GONE
        // Any flag other than 1 or 2 counts as sent; for example, 0 shows the label.
        val sent = message.flag != FLAG_SENDING && message.flag != FLAG_FAILED
        status.tvMsgStatus.visibility = if (sent) View.VISIBLE else View.GONE
        status.tvMsgStatus.text = if (isRead(conversation, message)) "已读" else "送达"
    }

    @JvmStatic
    fun updateStatus(data: MessageUIBean, conversation: Conversation?, message: MessageEntity?, status: UiPartLayoutMessageStatusBinding) =
        bindStatus(data, conversation, message, status)

    private fun isRead(conversation: Conversation?, message: MessageEntity): Boolean {
        val readAt = (conversation?.data as? ConversationEntity)?.target_read_at?.toLongOrNull() ?: return false
        // The message is read when the read time is at or after its creation time in the same
        // unit: readAt 5000 with createdAt 4000 gives read. A missing or non-numeric read time, or
        // a conversation whose data is not a ConversationEntity, gives unread, and a null
        // createdAt is compared against Long.MAX_VALUE.
        return readAt >= (message.createdAt?.time ?: Long.MAX_VALUE)
    }
}
