/*
 * Carries either the server's game-action response, which may be null, or a failure code and
 * message.
 */
package com.yidui.ui.live.love_video.game

import com.yidui.ui.live.love_video.game.bean.LoveRoomGameActionResponse

/** The outcome of a finger-game action. */
sealed class LoveRoomGameResult {
    data class Success(val response: LoveRoomGameActionResponse?) : LoveRoomGameResult()

    data class Failure(val code: Int, val message: String?) : LoveRoomGameResult()
}
