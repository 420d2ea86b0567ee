/*
 * Suspend contract for the love room game's invite, answer, round-end and quit actions, most of
 * which return a LoveRoomGameResult, plus fetching the entry data.
 */
package app.love.game

import com.yidui.ui.live.love_video.game.LoveRoomGameResult
import com.yidui.ui.live.love_video.game.bean.LoveRoomGameEntry

/**
 * 接口层，定义远程数据源能力。
 */
interface LoveRoomGameRepository {

    suspend fun sendInvite(
        targetId: String,
        liveId: String,
        inviteId: String
    ): LoveRoomGameResult

    suspend fun cancelInvite(
        targetId: String,
        liveId: String,
        inviteId: String
    ): LoveRoomGameResult

    suspend fun submitAnswer(
        targetId: String,
        liveId: String,
        inviteId: String,
        questionId: String
    ): LoveRoomGameResult

    /**
     * Unlike the other actions, this one returns nothing and accepts a null inviteId.
     */
    suspend fun endRound(
        targetId: String,
        liveId: String,
        inviteId: String?
    )

    suspend fun quitGame(
        targetId: String,
        liveId: String
    ): LoveRoomGameResult

    /**
     * Returns the entry bean itself rather than a wrapped LoveRoomGameResult.
     */
    suspend fun fetchEntry(
        targetId: String,
        liveId: String
    ): LoveRoomGameEntry
}
