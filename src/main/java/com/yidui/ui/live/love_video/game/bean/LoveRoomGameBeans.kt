package com.yidui.ui.live.love_video.game.bean

import java.io.Serializable

/** A question the finger-game loser answers. */
data class LoveRoomGameQuestion(
    val id: String? = null,
    val content: String? = null
) : Serializable

/** Whether the love room offers the finger game, and its rules. */
data class LoveRoomGameEntry(
    val show: Boolean = false,
    val icon_url: String? = null,
    val rule: String? = null
) : Serializable

/** The server's answer to a game action: the round it concerns and what came of it. */
data class LoveRoomGameActionResponse(
    val invite_id: String? = null,
    val result: String? = null,
    val self_gesture: String? = null,
    val target_gesture: String? = null,
    val question: LoveRoomGameQuestion? = null
) : Serializable

/** A finger-game message sent through IM ("LOVE_ROOM_GAME"): the action and its round. */
data class LoveRoomGameImBean(
    val msgType: String? = null,
    val action: String? = null,
    val inviteId: String? = null,
    val result: String? = null,
    val selfGesture: String? = null,
    val targetGesture: String? = null,
    val question: LoveRoomGameQuestion? = null
) : Serializable
