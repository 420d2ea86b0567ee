/*
 * Maps a stored conversation and its member into the bean for one list row. toUiBean prepares the
 * entity and picks the preview text: a failed message first, then a draft, then the stored
 * preview. It then gets a numeric UI type from getUiType, and that type decides the unread count
 * and whether the polymerize json is parsed. Member fields are read null-safely, falling back to
 * false, 0, null or an empty birthday string.
 */
package app.message.ui

import app.message.member.ConversationAndMember
import chattype.SayHiEntry
import com.mltech.data.message.bean.ControlMsg
import com.mltech.data.message.db.table.ConversationEntity
import com.yidui.ui.message.bean.BosomFriendUiBean
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.ui.message.bean.MemberUiBean
import com.yidui.ui.message.bean.Polymerize
import com.yidui.ui.message.bean.PreviewBean
import com.yidui.ui.message.bean.v2.V2ConversationBeanAdapter
import helper.ConversationHelper
import java.util.Date
import likeme.LikeMeOptHelper
import logging.LogFactory
import richtext.MessageTextFormatter
import stringutil.StringUtils
import util.DateParser
import util.JsonParser

object ConversationUiMapper {

    private val TAG = ConversationUiMapper::class.java.simpleName

    fun toUiBean(conversationAndMember: ConversationAndMember): ConversationUIBean {
        val entity = conversationAndMember.conversation
        val memberEntity = conversationAndMember.member

        // Runs before fail_msg, draft_msg and the other fields are read, so anything it sets on
        // the entity is reflected in the bean.
        ConversationHelper.prepare(entity)

        val failMsg = entity.fail_msg
        val draftMsg = entity.draft_msg
        var previewBean: PreviewBean
        // A non-empty failure message wins and serves as both plain and formatted text. For
        // example, with fail_msg and draft_msg both set, only fail_msg shows.
        if (!StringUtils.isEmpty(failMsg)) {
            previewBean = PreviewBean(failMsg, failMsg)
        } else if (!StringUtils.isEmpty(draftMsg)) {
            // The draft is formatted once for the plain text, and formatted again and passed
            // through the rich-text formatter for the display text.
            previewBean = PreviewBean(
                ConversationUtils.formatDraft(draftMsg!!),
                MessageTextFormatter.format(ConversationUtils.formatDraft(draftMsg))
            )
        } else {
            // A null msg_preview becomes an empty string for both fields.
            previewBean = PreviewBean(
                entity.msg_preview ?: "",
                MessageTextFormatter.format(entity.msg_preview ?: "")
            )
        }
        val uiType = getUiType(entity)
        // Notification conversations (type 6) never show an unread count
        val unReadCount = if (uiType == 6) 0 else entity.unreadCount
        // Recent visitor conversations (type 7) carry their summary in the polymerize json
        val polymerize = if (uiType == 7 && entity.polymerize != null) {
            JsonParser.fromJson(entity.polymerize, Polymerize::class.java)
        } else null
        val recentVisitorShow = polymerize?.recent_visitor_show
        // Content is parsed as a ControlMsg only when extra_type is RecommendInfo; other
        // conversations pass null.
        val recommendInfo = if (entity.extra_type == "RecommendInfo") {
            JsonParser.fromJson(
                entity.content, ControlMsg::class.java
            )
        } else null
        // Raw content is forwarded only for the charm-user entrance, which getUiType maps to 24.
        val charmContent = if (SayHiEntry.CHARM_USER_ENTRANCE == entity.conversation_type) {
            entity.content
        } else null
        // With no card, the image and activity fields below become null and expire becomes 0.
        val background_card = entity.background_card
        background_card?.activity_id
        // Arguments are positional, so their order must match ConversationUIBean's parameter list.
        // The three false flags, the null and the 0 before smart_weight are fixed values. A null
        // or non-numeric create_timestamp becomes Date(0), and a null like_count becomes 0.
        return ConversationUIBean(
            entity.id,
            uiType,
            entity.conversation_type?.value,
            entity.chat_source,
            memberEntity?.avatar_url,
            memberEntity?.nick_name,
            previewBean,
            unReadCount,
            TimeFormatter.instance.formatTime(entity.last_msg_time_new.toString()),
            entity.rank,
            entity.show_style,
            entity.like_count?.toInt() ?: 0,
            entity.tags,
            V2ConversationBeanAdapter(entity),
            false,
            false,
            false,
            memberEntity?.labels,
            memberEntity?.labels_count,
            BosomFriendUiBean(
                entity.bosom_friend?.category ?: 0,
                entity.bosom_friend?.friend_level
            ),
            MemberUiBean(
                memberEntity?.id,
                memberEntity?.nick_name,
                memberEntity?.vip ?: false,
                memberEntity?.vip_icon,
                memberEntity?.online,
                memberEntity?.noble_name,
                memberEntity?.friend ?: false,
                ConversationUtils.copyNamePlate(memberEntity?.nameplate),
                memberEntity?.happy_take ?: 0,
                DateParser.parse(memberEntity?.birthday ?: "", "yyyy-MM-dd"),
                memberEntity?.sex,
                memberEntity?.age,
                memberEntity?.city,
                memberEntity?.location
            ),
            entity.intimacy_level,
            entity.intimacy_score,
            Date(entity.create_timestamp?.toLongOrNull() ?: 0),
            entity.show_special_msg,
            entity.show_special_msg_header,
            null,
            recentVisitorShow,
            recommendInfo,
            entity.extra_type,
            charmContent,
            entity.jump_live ?: 0,
            background_card?.background_img,
            background_card?.tag_img,
            background_card?.expire ?: 0,
            background_card?.activity_id,
            0,
            entity.smart_weight
        )
    }

    /**
     * Checks conversation_type against each entry in order and uses the first match. BE_LIKED_LIST
     * gives 17 when the like-me option is off and 3 when it is on. SAY_HELLO becomes 3 only with
     * the option on; with it off, the check continues down the chain and ends at 0 unless the
     * schema matches.
     */
    fun getUiType(data: ConversationEntity): Int {
        // 0 when no known type matches
        var uiType = 0
        val isLikeMeOpt = LikeMeOptHelper.isLikeMeOpt()
        val conversationType = data.conversation_type
        // Logs on every call, so this runs once for each mapped row.
        LogFactory.get().i(TAG, "getUIType :: conversationType=$conversationType,isLikeMeOpt=$isLikeMeOpt")

        if (conversationType == SayHiEntry.NORMAL) {
            uiType = 1
        } else if (conversationType == SayHiEntry.SYSTEM_MSG) {
            uiType = 2
        } else if (conversationType == SayHiEntry.BE_LIKED_LIST) {
            uiType = if (!isLikeMeOpt) 17 else 3
        } else if (conversationType == SayHiEntry.SAY_HELLO && isLikeMeOpt) {
            uiType = 3
        } else if (conversationType == SayHiEntry.NEARBY) {
            uiType = 4
        } else if (conversationType == SayHiEntry.SMALL_TEAM) {
            uiType = 5
        } else if (conversationType == SayHiEntry.NOTIFICATION) {
            uiType = 6
        } else if (conversationType == SayHiEntry.RECENT_VISITOR) {
            uiType = 7
        } else if (conversationType == SayHiEntry.VIDEO_BLIND_DATE) {
            uiType = 8
        } else if (conversationType == SayHiEntry.ASSISTANT) {
            uiType = 9
        } else if (conversationType == SayHiEntry.VIP_SUBSCRIBER) {
            uiType = 11
        } else if (conversationType == SayHiEntry.CYBER_POLICE) {
            uiType = 12
        } else if (conversationType == SayHiEntry.OFFICIAL_ACCOUNT) {
            uiType = 13
        } else if (conversationType == SayHiEntry.LOVING_1v1) {
            uiType = 16
        } else if (data.schema == "RecommendVideoRoom") {
            uiType = 18
        } else if (data.schema == "RecommendLoveRoom") {
            uiType = 19
        } else if (conversationType == SayHiEntry.FIXED_RECOMMEND_PK_USER_AUDIO) {
            uiType = 20
        } else if (conversationType == SayHiEntry.FIXED_RECOMMEND_PK_USER_VIDEO) {
            uiType = 21
        } else if (conversationType == SayHiEntry.AI_ASSISTANT_LU) {
            uiType = 23
        } else if (conversationType == SayHiEntry.CHARM_USER_ENTRANCE) {
            uiType = 24
        } else if (conversationType == SayHiEntry.FAMILY_ROOM_PAGE) {
            uiType = 25
        }
        return uiType
    }
}
