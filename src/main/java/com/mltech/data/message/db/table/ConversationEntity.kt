package com.mltech.data.message.db.table

import chattype.SayHiEntry

/**
 * A conversation as stored in the message database (table "conversation"): its kind and
 * source, the preview and unread count, ordering, intimacy and the row's decorations.
 */
class ConversationEntity {
    var id: String = ""
    var conversation_type: SayHiEntry? = null
    var chat_source: Int? = null
    var content: String? = null
    var msg_preview: String? = null
    var draft_msg: String? = null
    var fail_msg: String? = null
    var extra_type: String? = null
    var schema: String? = null
    var polymerize: String? = null
    var create_timestamp: String? = null
    var last_msg_time_new: Long = 0
    var unreadCount: Int = 0
    var rank: Int = 0
    var show_style: Int = 0
    var smart_weight: Int = 0
    var like_count: Long? = null
    var intimacy_level: Int? = null
    var intimacy_score: Int? = null
    /** When the other side last read this conversation, in milliseconds as text. */
    var target_read_at: String? = null
    /** Whether a new like reached the top level of the say-hello entry. */
    var first_level: Boolean? = null
    var show_special_msg: String? = null
    var show_special_msg_header: String? = null
    var jump_live: Int? = null
    var is_pay_conversation: Boolean = false
    var tags: List<String>? = null
    var user: MessageMemberEntity? = null
    var background_card: BackgroundCard? = null
    var bosom_friend: BosomFriend? = null

    /** An activity's decoration on the row: background and tag pictures until it expires. */
    class BackgroundCard {
        var activity_id: String? = null
        var background_img: String? = null
        var tag_img: String? = null
        var expire: Long = 0
    }

    class BosomFriend {
        var category: Int? = null
        var friend_level: Int? = null
    }
}
