/*
 * Numbers each cell kind of the message list, so the values must stay distinct. Most kinds are a
 * pair of consecutive values. FAMILY_INVITE is the exception: its received value 72 comes before
 * its sent value 73. Single values such as HINT_CARD, QUEST_CARD, HINT, LOCKED and LOADING have no
 * sender split, so they are set without pick.
 */
package app.message.ui

import com.yidui.ui.message.bean.MessageUIBean

/**
 * The view types of the message list: each converter puts one in [MessageUIBean.mUIType], and
 * the list adapter picks the cell by it. Pairs are (sent by me, received).
 */
object MessageViewType {
    /**
     * A single cell, whoever sent the message.
     */
    const val HINT_CARD = 3
    const val TEXT_ME = 4
    const val TEXT_OTHER = 5
    const val IMAGE_ME = 14
    const val IMAGE_OTHER = 15
    const val AUDIO_ME = 16
    const val AUDIO_OTHER = 17
    const val ANSWER_ME = 18
    const val ANSWER_OTHER = 19
    const val CONSUME_RECORD_ME = 20
    const val CONSUME_RECORD_OTHER = 21
    const val VIDEO_INVITE_ME = 22
    const val VIDEO_INVITE_OTHER = 23
    const val BLIND_DATE_REQUEST_ME = 24
    const val BLIND_DATE_REQUEST_OTHER = 25
    const val SMALL_TEAM_ME = 26
    const val SMALL_TEAM_OTHER = 27
    const val MSG_CARD_ME = 28
    const val MSG_CARD_OTHER = 29
    const val POST_CARD_ME = 30
    const val POST_CARD_OTHER = 31
    const val MOMENT_TAG_ME = 32
    const val MOMENT_TAG_OTHER = 33
    const val HYPERLINK_ME = 34
    const val HYPERLINK_OTHER = 35
    const val REPLACE_SPEAK_ME = 36
    const val REPLACE_SPEAK_OTHER = 37
    const val QUEST_CARD = 38
    const val TAKE_GIFT_ME = 39
    const val TAKE_GIFT_OTHER = 40
    const val ECHO_MATCH_ME = 41
    const val ECHO_MATCH_OTHER = 42
    const val MASKED_BALL_ME = 43
    const val MASKED_BALL_OTHER = 44
    const val HINT = 45
    const val HINT2 = 46
    const val CHAT_STREAM_CARD_TOP = 47
    const val HOBBY_QUESTION_CARD = 48
    const val RISK_HINT = 49
    const val LIVE_ROOM_SHARE_ME = 50
    const val LIVE_ROOM_SHARE_OTHER = 51
    const val BOSOM_FRIEND = 52
    const val DYNAMIC_EFFECT_ME = 53
    const val DYNAMIC_EFFECT_OTHER = 54
    const val USER_CARD_ME = 55
    const val USER_CARD_OTHER = 56
    const val FRIENDSHIP = 57
    const val LOCKED = 58
    const val WECHAT_ME = 59
    const val WECHAT_OTHER = 60
    const val REPLACE_GIFT_ME = 61
    const val REPLACE_GIFT_OTHER = 62
    const val MSG_TASK_GIFT = 63
    const val SPRING_CARD_ME = 64
    const val SPRING_CARD_OTHER = 65
    /**
     * Here the received value comes first, which differs from the other pairs, so a rule of the
     * form "sent = received - 1" does not hold for this pair.
     */
    const val FAMILY_INVITE_OTHER = 72
    const val FAMILY_INVITE_ME = 73
    /**
     * DefaultMessageConverter gives these to any kind that has no converter of its own.
     */
    const val UNKNOWN_ME = 98
    const val UNKNOWN_OTHER = 99
    /**
     * A row that is no message, so it has no sender side.
     */
    const val LOADING = 100

    /** [me] for a message this member sent, else [other]; an unknown sender counts as received. */
    @JvmStatic
    fun pick(data: MessageUIBean, me: Int, other: Int): Int = if (data.mIsMeSend == true) me else other
}
