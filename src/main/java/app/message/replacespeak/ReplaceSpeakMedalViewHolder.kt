/*
 * View holder for a replace-speak medal message that shows a title, a gift image and a claim
 * button. Full binds fill every view, while a "Lock" payload bind refreshes only the button. The
 * button state comes from the message's lock value: 0 shows a disabled claimed button and any
 * other value an enabled claim button. Clicking an enabled button tracks the click and posts a
 * MEDAL_GET ReplaceSpeakMsgEvent for whatever listens to that event.
 */
package app.message.replacespeak

import ui.message.adapter.IdentifierListener
import ui.message.adapter.ListenerNotifier
import app.common.track.SensorsTracker
import logfactory.LogFactory
import textutil.StringUtils
import imageloader.ImageLoader

import android.graphics.Color
import android.view.View

import com.mltech.data.message.bean.ReplaceSpeak
import com.mltech.data.message.db.table.MessageEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import com.yidui.ui.message.detail.msglist.adapter.replacespeak.ReplaceSpeakMsgEvent

import me.yidui.R
import me.yidui.databinding.UiLayoutItemReplaceSpeakOtherBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class ReplaceSpeakMedalViewHolder constructor(mBinding: UiLayoutItemReplaceSpeakOtherBinding) :
    MessageViewHolder(mBinding.getRoot()) ,IdentifierListener<MessageUIBean> {

    /**
     * Lives on the holder, not the message, so a recycled holder tracks exposure only once even
     * when bound to a different message.
     */
    var hasTrackedExposure = false
    val binding: UiLayoutItemReplaceSpeakOtherBinding = mBinding

    val TAG = ReplaceSpeakMedalViewHolder::class.java.simpleName

    init {
        // Set once, since the holder is reused; the handler reads the current bean via getBean at
        // click time, not at bind time.
        mBinding.btnMedalGet.setOnClickListener { v -> onMedalGetClick(v) }
    }

    /**
     * Passes this holder along with the identifier so ListenerNotifier can tell which holder was
     * identified.
     */
    override fun onIdentified(identifier: Int) {
        ListenerNotifier.notifyIdentified(this,identifier)
    }

    override fun bind(data: MessageUIBean) {
        super.bind(data)
        LogFactory.logger.i(TAG, "bind ::")
        bindMedalGift(data.mReplaceSpeak, data.mMessage)
    }

    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding {
        return binding.includeDateTime
    }

    override fun bindPayload(PAYLOAD: String, data: MessageUIBean) {
        super.bindPayload(PAYLOAD, data)
        // Only the button changes here; the title and image from the last full bind stay as they
        // are.
        if ("Lock" == PAYLOAD) {
            updateMedalState(data.mMessage, data.mReplaceSpeak)
        }
    }

    fun updateMedalState(msg: MessageEntity?, replaceSpeak: ReplaceSpeak?) {
        // A null message or lock counts as 0, so the button shows as claimed and disabled.
        val msgLock = msg?.getLock() ?: 0
        LogFactory.logger.i(TAG, "setMedalGift :: msgLock = $msgLock")
        if (msgLock == 0) {
            binding.btnMedalGet.setBackgroundResource(R.drawable.bg_medal_get_disabled)
            binding.btnMedalGet.setTextColor(Color.parseColor("#66303030"))
            binding.btnMedalGet.text = "已领取"
            binding.btnMedalGet.isEnabled = false
        } else {
            binding.btnMedalGet.setBackgroundResource(R.drawable.bg_medal_get_enabled)
            binding.btnMedalGet.setTextColor(Color.parseColor("#FF303030"))
            binding.btnMedalGet.text =
                if (StringUtils.isEmpty(replaceSpeak?.getButton_name())) "领取" else replaceSpeak?.getButton_name()
            binding.btnMedalGet.isEnabled = true
        }
    }

    fun bindMedalGift(replaceSpeak: ReplaceSpeak?, msg: MessageEntity?) {
        LogFactory.logger.i(TAG, "setMedalGift :: replaceSpeak = $replaceSpeak")
        binding.tvMedalTitle.text =
            if (StringUtils.isEmpty(replaceSpeak?.getDesc())) "送你一个大熊抱抱" else replaceSpeak?.getDesc()
        ImageLoader.display(binding.ivMedalGift, replaceSpeak?.getImg())
        // Button state is shared with the payload path so both binds render lock the same way.
        updateMedalState(msg, replaceSpeak)
        // Exposure is sent on the first bind of this holder only.
        if (!hasTrackedExposure) {
            SensorsTracker.trackExposure("吸引力礼物")
            hasTrackedExposure = true
        }
    }

    @SensorsDataInstrumented
    protected fun onMedalGetClick(view: View?) {
        val replaceSpeak: ReplaceSpeak?
        val currentMessage = getBean()
        // Nothing is posted if the holder has no bean or the bean has no message.
        if (currentMessage != null && currentMessage.mMessage != null) {
            val currentConversation = getBean()?.mConversation
            replaceSpeak = getBean()?.mReplaceSpeak

            val lockGet = currentMessage.mMessage?.lock ?: 0
            // A lock of 0 means already claimed, so the click posts nothing; the button is also
            // disabled in that state.
            if (lockGet!=0) {
                val member = currentConversation?.otherSideMember()
                SensorsTracker.trackEvent(
                    "mutual_click_template", SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.currentPage())
                        .mutual_object_ID(if (member == null) "" else member.id)
                        .mutual_object_status(if (member == null) "" else member.getOnlineState())
                        .element_content("领取")
                )

                // The event carries the replace-speak data and message id so its subscribers can
                // identify what was claimed.
                ReplaceSpeakMsgEvent.of("MEDAL_GET")
                    .setReplaceSpeak(replaceSpeak)
                    .setMsgId(currentMessage.mMessage?.getMsgId())
                    .post()
            }
        }
        // Runs on every click, whichever branch above was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
