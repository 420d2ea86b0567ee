package imstate

typealias ImConnectionState = app.im.model.ImConnectionState

typealias ImConnectionType = app.im.model.ImConnectionType

/** A chat room's online state changed. */
typealias ImOnlineEvent = app.im.model.ChatRoomStatusChangeData

/** The IM connection of [type] went to [state]. */
data class ImStateEvent(val state: ImConnectionState, val type: ImConnectionType)
