package app.chat.msg

import com.mltech.core.liveroom.config.LiveV3Configuration
import com.mltech.core.liveroom.repo.bean.AbsChatRoomMsg
import com.mltech.core.liveroom.repo.bean.SenderChatRoomMsg
import com.mltech.core.liveroom.ui.chat.bean.CustomMsg
import im.ImDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The member watching the room, and the room's id. */
data class ChatSessionMember(val id: String, val roomId: String)

class ChatSession(val currentMember: ChatSessionMember)

class ChatRoomConfig(val session: ChatSession)

/** Whether the room is a new-style live room; its enter messages use another type. */
data class ChatModel(val isNewLiveRoom: Boolean)

/** A member on a mic of the room: who, and the mic's role and media ("video" or "audio"). */
data class ChatRoomMember(val member: ChatRoomMember.Member, val liveInfo: LiveInfo) {
    data class Member(val id: String?)
    data class LiveInfo(val role: Int, val media: String)
}

/**
 * The public-screen chat of a live room: turns the room's IM session events into chat rows.
 * [memberList] and [isExclusiveRoom] follow the room as its screen learns them.
 */
class ChatMsgRepoImpl(
    private val imDataSource: ImDataSource,
    val roomConfig: ChatRoomConfig,
    private var chatModel: ChatModel? = null,
    private var liveConfig: LiveV3Configuration? = null
) {
    var isExclusiveRoom: Boolean = false
    var memberList: List<ChatRoomMember>? = null

    fun observeChatMsg(): Flow<AbsChatRoomMsg> = flow {
        imDataSource.sessionEvents().collect(GlobalMsgMapCollector(this, this@ChatMsgRepoImpl))
    }

    companion object {
        fun getChatModel(repo: ChatMsgRepoImpl): ChatModel? = repo.chatModel

        fun getLiveConfig(repo: ChatMsgRepoImpl): LiveV3Configuration? = repo.liveConfig

        /** The sender of the row, from the custom message's member. */
        fun fillMsgBase(repo: ChatMsgRepoImpl, msg: AbsChatRoomMsg, extras: Map<String, Any?>?, customMsg: CustomMsg?) {
            val member = customMsg?.member
            msg.msgType = customMsg?.msgType
            msg.id = member?.id
            msg.nickname = member?.nickname
            msg.avatarUrl = member?.avatar_url
            if (msg is SenderChatRoomMsg) {
                msg.memberId = member?.id
                msg.me = member?.id != null && member.id == repo.roomConfig.session.currentMember.id
            }
        }

        /**
         * The sender as the IM message's extension fields name it ("id", "nickname",
         * "avatar_url"), falling back to the custom message's member.
         */
        fun fillMsgExtras(repo: ChatMsgRepoImpl, msg: AbsChatRoomMsg, extras: Map<String, Any?>?, customMsg: CustomMsg?) {
            msg.msgType = customMsg?.msgType
            msg.id = extras?.get("id")?.toString() ?: customMsg?.member?.id
            msg.nickname = extras?.get("nickname")?.toString() ?: customMsg?.member?.nickname
            msg.avatarUrl = extras?.get("avatar_url")?.toString() ?: customMsg?.member?.avatar_url
            if (msg is SenderChatRoomMsg) {
                msg.memberId = msg.id
                msg.me = msg.id != null && msg.id == repo.roomConfig.session.currentMember.id
            }
        }
    }
}
