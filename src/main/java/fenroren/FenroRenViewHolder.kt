/*
 * Binds a chat row that offers two questions. The row shows both texts and marks whichever one the
 * data records as chosen. While neither is chosen, a tap on one of them makes the choice final:
 * both listeners are cleared, the tapped view is marked, the index is written into the message's
 * JSON content, and a send event is posted. If the row has a conversation, the tap is also logged
 * to the analytics tracker with the conversation id and the message id.
 */
package fenroren

import ui.message.adapter.IdentifierListener
import json.MessageGsonHolder
import logging.LogFactory
import app.common.track.SensorsTracker
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import com.yidui.ui.message.detail.send.SendMsgShadowEvent
import com.yidui.ui.message.view.TagsQuestionTextView
import me.yidui.databinding.UiLayoutItemFenroRenBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class FenroRenViewHolder(val mBinding: UiLayoutItemFenroRenBinding) : MessageViewHolder(mBinding.root),
    IdentifierListener<MessageUIBean> {
    private val tag: String = FenroRenViewHolder::class.java.simpleName
    /**
     * Returns null, so this row supplies no date-time binding part.
     */
    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding? {
        return null
    }

    override fun bind(data: MessageUIBean) {
        super.bind(data)
        LogFactory.getLogger().i(tag, "bind ::")
        // Rows whose bean has no mFenroRen stop here after the base bind, and the question views
        // are left as they were.
        val mFenroRen = data.mFenroRen ?: return
        val mMessage = data.mMessage
        val mConversation = data.mConversation
        // Listeners are cleared first because the holder is reused. A row that is already answered
        // must not keep tap handlers set while an earlier unanswered row was bound.
        mBinding.tvQuestion1.setOnClickListener(null)
        mBinding.tvQuestion2.setOnClickListener(null)
        mBinding.tvQuestion1.text = mFenroRen.question1
        mBinding.tvQuestion2.text = mFenroRen.question2
        // A null selectedIndex counts as 0 and goes to else, like any value other than 1 or 2. For
        // example, selectedIndex 2 marks the second view and sets no listeners, so that answer can
        // no longer be changed.
        when (mFenroRen.selectedIndex ?: 0) {
            1 -> {
                mBinding.tvQuestion1.setSelected()
                mBinding.tvQuestion2.setUnSelected()
            }
            2 -> {
                mBinding.tvQuestion1.setUnSelected()
                mBinding.tvQuestion2.setSelected()
            }
            else -> {
                // Nothing answered yet: each question can be picked once
                mBinding.tvQuestion1.setUnSelected()
                mBinding.tvQuestion2.setUnSelected()
                mBinding.tvQuestion1.setOnClickListener {
                    // Both listeners are cleared before selecting, so the first tap is final and
                    // further taps on either view do nothing until the row is bound again.
                    mBinding.tvQuestion1.setOnClickListener(null)
                    mBinding.tvQuestion2.setOnClickListener(null)
                    selectQuestion(1, mBinding.tvQuestion1, mMessage)
                    // Without a conversation the choice still goes through but no click is logged;
                    // a null message id is sent as an empty string.
                    mConversation?.run {
                        trackClick("交友问答卡片按钮1", conversationId, mMessage?.msgId ?: "")
                    }
                }
                mBinding.tvQuestion2.setOnClickListener {
                    mBinding.tvQuestion1.setOnClickListener(null)
                    mBinding.tvQuestion2.setOnClickListener(null)
                    selectQuestion(2, mBinding.tvQuestion2, mMessage)
                    mConversation?.run {
                        trackClick("交友问答卡片按钮2", conversationId, mMessage?.msgId?:"")
                    }
                }
            }
        }
    }

    /**
     * The chosen index is written back into the message's question object and re-serialized into
     * its content; the open chat hears the send event, sends the answer and stores the message. The
     * send event is posted even when msg is null.
     */
    fun selectQuestion(index: Int, textView: TagsQuestionTextView, msg: MessageEntity?) {

        // The view is marked before the event is posted, so the choice shows at once without
        // waiting for a rebind.
        textView.setSelected()
        val hobbyQuestion = msg?.hobbyQuestion
        // Content is rewritten only when both the message and its hobbyQuestion exist. For
        // example, index 2 sets selectedIndex to 2, and the JSON stored in content then carries
        // that value.
        if (msg != null && hobbyQuestion != null) {
            hobbyQuestion.selectedIndex = index
            msg.content = MessageGsonHolder.getGson().toJson(hobbyQuestion)
        }
        // The event carries the message, the tapped view's current text and the chosen index.
        SendMsgShadowEvent.create("SEND_MESSAGE")
            .setMessage(msg)
            .setText(textView.text.toString())
            .setIndex(index)
            .post()
    }

    /**
     * Sends one mutual_click_template event. content becomes element_content, attachmentId becomes
     * member_attachment_id and objectId becomes mutual_object_ID, while the click type, object
     * type and status are fixed values.
     */
    fun trackClick(content: String, attachmentId: String?, objectId: String) {
        SensorsTracker.trackEvent("mutual_click_template",
            SensorsModel.build().mutual_click_type("点击").mutual_object_type("member")
                .mutual_click_refer_page(SensorsTracker.getReferPage())
                .element_content(content).member_attachment_id(attachmentId)
                .mutual_object_ID(objectId).mutual_object_status("online")
        )
    }
}
