/*
 * Builds the MessageUIBean that the message list shows for one stored MessageEntity. convert first
 * fills the fields every message shares: formatted time, which side sent it, avatar and flag. It
 * then picks a converter by the entity's msgType to finish the bean, falling back to
 * DefaultMessageConverter and a tracking call for types not in the table. A lock value of -3 then
 * forces the view type. The converter instances are created once with the object and shared by all
 * calls, and applyBubble is a separate step that returns a copy of a bean with bubble control data
 * attached.
 */
package app.message.ui

import answer.AnswerConverter
import audio.AudioConverter
import blinddate.VideoBlindDateRequestConverter
import bosomfriend.BosomFriendConverter
import chatstream.ChatSteamCardTopConverter
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.message.bean.BubbleControlData
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.giftcompensate.MsgTaskGiftConverter
import consume.ConsumeRecordConverter
import conversation.Conversation
import ui.message.adapter.TypedConverter
import com.mltech.core.common.utils.AppContextHolder
import dynamiceffect.DynamicEffectConverter
import app.msgcard.EchoMatchConverter
import app.messageitem.DefaultMessageConverter
import app.message.invite.FamilyInviteConverter
import app.message.friendship.FriendshipMsgConverter
import hint.HintConverter
import hint2.Hint2Converter
import app.message.hint.HintCardConverter
import fenroren.HobbyQuestionCardConverter
import hyperlink.HyperlinkConverter
import image.ImageConverter
import liveshare.LiveRoomShareConverter
import maskedball.MaskedBallTTConverter
import app.message.moment.MomentTagConverter
import msgcard.MsgCardConverter
import postcard.PostCardConverter
import questcard.QuestCardConverter
import replacegift.ReplaceGiftPropsConverter
import app.message.replacespeak.ReplaceSpeakConverter
import riskhint.RiskHintConverter
import smallteam.SmallTeamConverter
import springcard.SpringCardConverter
import takegift.TakeGiftPropsConverter
import message.ui.MessageUITypeConverter
import timeformat.TimeFormatter
import usercard.UserCardConverter
import ui.message.video.VideoInviteConverter
import app.message.wechat.WechatConverter

/**
 * @description MessageUIBean 构造工厂，消息的转换由 [xx]MessageConverter 完成
 */
object MessageUIFactory {

    private val TAG = MessageUIFactory::class.java.simpleName

    // msgType -> converter
    private val CONVERTERS = mapOf<String, TypedConverter<MessageUIBean>>(
        "HintCard" to HintCardConverter(),
        "ReplaceGiftProps" to ReplaceGiftPropsConverter(),
        "Text" to MessageUITypeConverter(),
        "DoubleFace" to MessageUITypeConverter(),
        "Image" to ImageConverter(),
        "Audio" to AudioConverter(),
        "Answer" to AnswerConverter(),
        "ConsumeRecord" to ConsumeRecordConverter(),
        "VideoInvite" to VideoInviteConverter(),
        "VideoBlindDateRequest" to VideoBlindDateRequestConverter(),
        "SmallTeam" to SmallTeamConverter(),
        "MsgCard" to MsgCardConverter(),
        "MomentTag" to MomentTagConverter(),
        "PostCard" to PostCardConverter(),
        "Hyperlink" to HyperlinkConverter(),
        "ReplaceSpeak" to ReplaceSpeakConverter(),
        "QuestCard" to QuestCardConverter(),
        "TakeGiftProps" to TakeGiftPropsConverter(),
        "EchoMatch" to EchoMatchConverter(),
        "MaskedBallTT" to MaskedBallTTConverter(),
        "Hint" to HintConverter(),
        "Hint2" to Hint2Converter(),
        "ChatSteamCardTop" to ChatSteamCardTopConverter(),
        "HobbyQuestionCard" to HobbyQuestionCardConverter(),
        "RiskHint" to RiskHintConverter(),
        "LiveShowAuthTips" to FriendshipMsgConverter(),
        "ExchangeWechat" to WechatConverter(),
        "LiveRoomShare" to LiveRoomShareConverter(),
        "BosomFriend" to BosomFriendConverter(),
        "FamilyUnion" to FamilyInviteConverter(),
        "DynamicEffect" to DynamicEffectConverter(),
        "UserCard" to UserCardConverter(),
        "MsgTaskGift" to MsgTaskGiftConverter(),
        "SpringCard" to SpringCardConverter()
    )

    /**
     * Single shared instance used for every msgType that has no entry in CONVERTERS.
     */
    private val DEFAULT_CONVERTER = DefaultMessageConverter()

    /**
     * Returns a new bean and only reads the entity and conversation; conversation may be null, and
     * then a received message gets a null avatar.
     */
    fun convert(data: MessageEntity, conversation: Conversation?): MessageUIBean {
        val currentMember = ExtCurrentMember.mine(AppContextHolder.getContext())
        // A message counts as sent by the current user when its selfMemberId equals the current
        // member's id; e.g. ids 42 and 42 give mIsMeSend true and the user's own avatar, while 42
        // and 7 give false and the other side's avatar.
        val isFrom = currentMember.id == data.selfMemberId
        val avatarUrl = if (isFrom) {
            currentMember.avatar_url
        } else {
            conversation?.otherSideMember()?.avatar_url
        }

        // createdAt's millisecond value is kept raw in message and also passed through
        // TimeFormatter for the displayed time.
        val message = data.createdAt.time
        val initials = MessageUIBean(
            time = TimeFormatter.formatTime(message, 5, 1),
            message = message,
            mMessage = data,
            mConversation = conversation,
            mIsMeSend = isFrom,
            avatarUrl = avatarUrl,
            flag = data.flag
        )

        val msgType = data.msgType
        // The lookup is an exact, case-sensitive string match, so "text" would miss the "Text"
        // entry and go to the default converter.
        val value = CONVERTERS[msgType]
        var converted = if (value != null) {
            value.convert(initials)
        } else {
            // unknown message type: fall back to the default conversion and report it
            val result = DEFAULT_CONVERTER.convert(initials)
            // Reporting runs after the default conversion has produced its result; a null sender
            // is reported as an empty string.
            MessageTracker.trackMessageBusiness(
                msgType,
                data.msgId,
                data.from ?: ""
            )
            result
        }

        // lock == -3 overrides the view type
        if (data.lock == -3) {
            // The lock check runs after conversion, so view type 58 replaces whatever view type the
            // chosen converter set, for every message type.
            converted = converted.copy(mUIType = 58)
        }
        // The bean returned here has no bubble data set by this method; callers attach it with
        // applyBubble.
        return converted
    }

    fun applyBubble(messageUIBean: MessageUIBean, bubble: BubbleControlData?): MessageUIBean {
        // The bubble data is copied so the returned bean does not hold the caller's instance, and
        // a null bubble clears any bubble data the bean had; the input bean itself is left
        // unchanged.
        return messageUIBean.copy(bubbleControlData = bubble?.copy())
    }
}
