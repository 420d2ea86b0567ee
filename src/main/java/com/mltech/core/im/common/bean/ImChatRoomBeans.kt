package com.mltech.core.im.common.bean

import java.io.Serializable

/** A chat room as the IM server describes it. */
data class ImChatRoomInfo(
    val roomId: String?,
    val name: String? = null,
    val creator: String? = null,
    val onlineUserCount: Int = 0,
    val extension: Map<String, Any?>? = null
) : Serializable

/** One member of a chat room, with the extension fields set on it. */
data class ImChatRoomMember(
    val roomId: String?,
    val account: String?,
    val memberType: Int = 0,
    val enterTime: Long = 0L,
    val extension: Map<String, Any?>? = null
) : Serializable
