/*
 * Renders one text message cell in the chat detail list. The bind method runs the full pass:
 * selection checkbox, alignment, text rendering, bubble style, send status, call button, links and
 * task reward. The bindPayload method reruns only the step named by a partial-update payload. The
 * list position arrives separately through onIdentified and is stored for the status binding. The
 * task reward area is a Compose view driven by a state holder that lives as long as the view
 * holder.
 */
package message.viewholder

import android.view.Gravity
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import app.main.AppDelegate
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.BubbleStyler
import com.yidui.ui.message.detail.adapter.MessageStatusHelper
import com.yidui.ui.message.detail.adapter.MessageTextLinker
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import com.yidui.ui.message.detail.adapter.RewardState
import com.yidui.ui.message.detail.adapter.TaskRewardContent
import common.StringUtils
import events.CheckChangedEvent
import ui.message.adapter.IdentifierListener
import logging.LogFactory
import me.yidui.R
import me.yidui.databinding.UiLayoutItemTextMeBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding
import message.ui.CallButtonHelper
import render.MessageTextRenderer
import tracking.Analytics

/** A text cell, mine or the other side's (each on its own side), for every text view type. */
class TextMeViewHolder(
    private val mBinding: UiLayoutItemTextMeBinding,
    private val isSupportCheck: Boolean
) : MessageViewHolder(mBinding.root), IdentifierListener<MessageUIBean> {
    private val TAG = TextMeViewHolder::class.java.simpleName
    /**
     * Set only by onIdentified and read by every status binding, so it stays 0 until onIdentified
     * is first called.
     */
    private var position = 0

    /**
     * Read by TaskRewardContent, so when bindTaskReward assigns a new value the composed view
     * updates without calling setContent again.
     */
    private val rewardState = mutableStateOf(RewardState("", ""))

    /**
     * This runs once per holder, so a recycled holder only changes rewardState on rebind.
     */
    init {
        mBinding.tvTaskReward.setContent {
            TaskRewardContent(rewardState)
        }
    }

    override fun onIdentified(identifier: Int) {
        this.position = identifier
    }

    override fun bind(data: MessageUIBean) {
        super.bind(data)
        LogFactory.getLogger().i(TAG, "bind :: id = ${data.mMessage?.msgId},lock = ${data.mMessage?.lock},content = ${data.mText?.content}")
        // 检查部分
        mBinding.ivCheck.visibility = if (isSupportCheck) View.VISIBLE else View.GONE
        // The checkbox image and click listener are bound even when isSupportCheck hides the
        // checkbox.
        bindCheck(data)
        // Mine at the end, the other side's at the start.
        mBinding.root.gravity = if (data.mIsMeSend == true) Gravity.END else Gravity.START
        // 文本
        MessageTextRenderer.render(
            mBinding.tvContent, data.mText?.content, data.mIsMeSend != true, show_type = data.mText?.show_type ?: 0,
            messageInfo = data.mConversation,
            context = mBinding.root.context,
        )
        bindBubble(data)
        // 状态
        MessageStatusHelper.bindStatus(
            data,
            data.mConversation,
            data.mMessage,
            mBinding.includeStatus,
            position
        )

        // Receives the same show type as the renderer above, defaulting to 0 when the text part is
        // absent.
        CallButtonHelper.bindCallButton(
            mBinding.root.context,
            data.mIsMeSend == true,
            mBinding.tvContent,
            data.mText?.show_type ?: 0,
            data.mConversation
        )

        // Link
        MessageTextLinker.bindLinks(mBinding.tvContent, data)
        bindTaskReward(data)
    }

    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding {
        return mBinding.includeDateTime
    }

    /**
     * The click does not change the check state itself. It posts the message id, or an empty
     * string when the id is absent, with the negated current state. The image changes only when
     * bindCheck runs again, for example through the "check" payload.
     */
    private fun bindCheck(data: MessageUIBean) {
        if (data.isCheck()) {
            mBinding.ivCheck.setImageResource(R.drawable.v5_4x_checkbox_checked)
        } else {
            mBinding.ivCheck.setImageResource(R.drawable.v5_4x_checkbox_unchecked)
        }
        mBinding.ivCheck.setOnClickListener {
            Analytics.post(
                CheckChangedEvent(data.mMessage?.msgId ?: "", !data.isCheck())
            )
        }
    }

    private fun bindTaskReward(data: MessageUIBean) {
        val memberId = ExtCurrentMember.mine(AppContextHolder.get()).member_id
        // The income text depends on the current member's id, so different members viewing the
        // same message can see different text.
        val taskRewardBean = data.mText?.getLiveLoveIncome(memberId)
        val reward = data.mMessage?.taskReward
        // The view is hidden only when both strings are empty. If either one is present, both go
        // into the state, and one of them may be empty. When the view is hidden, rewardState keeps
        // its previous value.
        mBinding.tvTaskReward.visibility =
            if (StringUtils.isEmpty(taskRewardBean) && StringUtils.isEmpty(reward)) View.GONE else {
                rewardState.value = RewardState(taskRewardBean, reward)
                View.VISIBLE
            }
    }

    /**
     * 气泡
     */
    private fun bindBubble(data: MessageUIBean) {
        // Background and text color are looked up separately, so a custom bubble can pair with the
        // default color and the reverse.
        val controlData = data.bubbleControlData
        val bg = controlData?.getBubble(data.mIsMeSend == true)
        if (bg != null) {
            BubbleStyler.setBubbleBackground(mBinding.tvContent, bg)
        } else {
            mBinding.tvContent.setBackgroundResource(
                if (data.mIsMeSend == true) R.drawable.message_bubble_me else R.drawable.message_bubble_other
            )
        }
        val bubbleTextColor = controlData?.getBubbleTextColor(data.mIsMeSend == true)
        if (bubbleTextColor != null) {
            BubbleStyler.setBubbleTextColor(mBinding.tvContent, bubbleTextColor)
        } else {
            // The fallback color is resolved from the application context, not the view's context.
            mBinding.tvContent.setTextColor(
                ContextCompat.getColor(
                    AppDelegate.getAppContext(),
                    if (data.mIsMeSend == true) R.color.message_text_me else R.color.message_text_other
                )
            )
        }
    }

    override fun bindPayload(payload: String, data: MessageUIBean) {
        super.bindPayload(payload, data)
        // Unknown payloads do nothing here beyond the superclass handling. "isRead" and "flag"
        // both rebind the status using the stored position.
        when (payload) {
            "check" -> bindCheck(data)
            "TaskReward" -> bindTaskReward(data)
            "bubbleControlData" -> bindBubble(data)
            "isRead" -> MessageStatusHelper.bindStatus(
                data,
                data.mConversation,
                data.mMessage,
                mBinding.includeStatus,
                position
            )
            "flag" -> MessageStatusHelper.bindStatus(
                data,
                data.mConversation,
                data.mMessage,
                mBinding.includeStatus,
                position
            )
        }
    }
}
