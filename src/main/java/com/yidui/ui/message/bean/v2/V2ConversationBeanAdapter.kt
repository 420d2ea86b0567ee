package com.yidui.ui.message.bean.v2

import com.mltech.data.message.db.table.ConversationEntity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.V2Member
import conversation.Conversation
import conversation.SayHiEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A stored conversation seen through the conversation API the screens use: ids, the two
 * members, the last message and unread count. [data] is the stored row itself.
 */
open class V2ConversationBeanAdapter(override val data: ConversationEntity) : Conversation {

    override val conversationId: String get() = data.id
    override val conversationType: SayHiEntry? get() = data.conversation_type
    override val conversationSource: Int? get() = data.chat_source
    override val rank: Int get() = data.rank
    override val intimacyScore: Int? get() = data.intimacy_score
    val lastMsg: String? get() = data.msg_preview
    val unreadMsgCount: Int get() = data.unreadCount
    override var traceId: String? = null
    var assitantH5Url: String? = null
    var recommendPopVideoConfig: Any? = null

    /** The last message time as "yyyy-MM-dd HH:mm", or "" before any message. */
    val stringUpdatedAt: String
        get() = if (data.last_msg_time_new <= 0) "" else
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(data.last_msg_time_new))

    override fun isPayConversation(): Boolean = data.is_pay_conversation

    /** The other member, from the stored member row. */
    override fun otherSideMember(): V2Member? = data.user?.let { user ->
        V2Member().also {
            it.id = user.id
            it.member_id = user.member_id.toString()
            it.nickname = user.nick_name
            it.avatar_url = user.avatar_url
            it.sex = user.sex
            it.age = user.age
            it.online = user.online
            it.location = user.location
            it.vip = user.vip
            it.vip_icon = user.vip_icon
            it.register_at = user.register_at
            it.nameplate = user.nameplate
        }
    }

    override fun getLongUpdatedAt(): Long = data.last_msg_time_new

    /** The logged-in member. */
    override fun selfMember(): V2Member = ExtCurrentMember.mine(null)
}
