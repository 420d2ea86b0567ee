package app.im.model

/** Connection state of the IM client or of one chat room. */
enum class ImConnectionState {
    UNLOGIN, CONNECTING, LOGINING, LOGINED, NET_BROKEN, KICKOUT, KICK_BY_OTHER_CLIENT, FORBIDDEN, PWD_ERROR
}

/** Which IM connection a state change concerns. */
enum class ImConnectionType { NIM, CHAT_ROOM }

/** Kind of session a message belongs to. */
enum class SessionType { P2P, Team, ChatRoom, System }

/** A chat room's connection changed. */
data class ChatRoomStatusChangeData(val roomId: String?, val status: ImConnectionState?)
