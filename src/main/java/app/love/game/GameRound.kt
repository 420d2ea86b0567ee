/*
 * Immutable state of one game round, keyed by inviteId; every other field starts null until filled
 * in.
 */
package app.love.game

import com.yidui.ui.live.love_video.game.bean.LoveRoomGameQuestion

data class GameRound(
    val inviteId: String,
    val result: String? = null,
    val selfGesture: String? = null,
    val targetGesture: String? = null,
    val question: LoveRoomGameQuestion? = null,
)
