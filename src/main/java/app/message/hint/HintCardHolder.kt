/*
 * Renders a hint-card message row by showing one of two hint-card layouts, or neither, based on
 * ChannelReview flags, and passes the card and its conversation context to the visible one. bind
 * sets up visibility in full and logs diagnostic values. bindPayload refreshes only the card
 * content for the "mHintCard" payload and relies on the visibility that bind already set.
 */
package app.message.hint

import android.view.View
import app.logging.LogFactory
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.ext.ExtCurrentMember
import ui.message.adapter.IdentifierListener
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import com.yidui.utils.ChannelReview
import me.yidui.databinding.UiLayoutItemHintCardBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class HintCardHolder(val mBinding: UiLayoutItemHintCardBinding) :
    MessageViewHolder(mBinding.root), IdentifierListener<MessageUIBean> {

    private val tag: String = HintCardHolder::class.java.simpleName

    /**
     * This row type has no date/time header part.
     */
    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding? {
        return null
    }

    override fun bind(data: MessageUIBean) {
        val mine = ExtCurrentMember.mine(AppContextHolder.getContext())
        // sourceParam and sexParam feed only the log line below; they do not affect which layout
        // is shown.
        val sourceParam = data.mConversation?.conversationSource == 37
        val sexParam = mine.sex == 0

        // The hidden check runs before the vest check, so when both flags hold, both layouts stay
        // gone.
        if (ChannelReview.isHintCardHidden()) {
            mBinding.layoutHintCardVest.visibility = View.GONE
            mBinding.layoutHintCard.visibility = View.GONE
        } else if (ChannelReview.isVest()) {
            mBinding.layoutHintCardVest.visibility = View.VISIBLE
            mBinding.layoutHintCard.visibility = View.GONE
            // A null mIsMeSend is passed as false.
            mBinding.layoutHintCardVest.setHintCard(
                data.mHintCard,
                data.mConversation,
                data.mIsMeSend ?: false,
                data.mBosomFriendDetail
            )
        } else {
            mBinding.layoutHintCardVest.visibility = View.GONE
            mBinding.layoutHintCard.visibility = View.VISIBLE
            mBinding.layoutHintCard.setHintCard(
                data.mHintCard,
                data.mConversation,
                data.mIsMeSend ?: false,
                data.mBosomFriendDetail
            )
        }

        LogFactory.getLogger().i(
            tag,
            "bind :: sourceParam=$sourceParam,sexParam=$sexParam,isMeSend=${data.mIsMeSend},hintCardUiStyle=${ChannelReview.getFlavorConfig()?.msg?.hintCardUiStyle}"
        )
    }

    /**
     * Only the card content is refreshed and visibility is left as bind set it. The target layout
     * here follows isVest alone, with no hidden-card check.
     */
    override fun bindPayload(payload: String, data: MessageUIBean) {
        super.bindPayload(payload, data)
        when (payload) {
            "mHintCard" -> {
                if (ChannelReview.isVest()) {
                    mBinding.layoutHintCardVest.setHintCard(
                        data.mHintCard,
                        data.mConversation,
                        data.mIsMeSend ?: false,
                        data.mBosomFriendDetail
                    )
                } else {
                    mBinding.layoutHintCard.setHintCard(
                        data.mHintCard,
                        data.mConversation,
                        data.mIsMeSend ?: false,
                        data.mBosomFriendDetail
                    )
                }
            }
        }
    }
}
