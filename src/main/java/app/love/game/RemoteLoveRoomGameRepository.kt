package app.love.game

import com.yidui.ui.live.love_video.game.LoveRoomGameResult
import com.yidui.ui.live.love_video.game.bean.LoveRoomGameEntry
import fb.ServiceLocator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** [LoveRoomGameRepository] over the server's finger-game API. */
class RemoteLoveRoomGameRepository(
    private val api: LoveRoomGameApi = ServiceLocator.get(LoveRoomGameApi::class.java)
) : LoveRoomGameRepository {

    private fun part(value: String?): RequestBody = value.orEmpty().toRequestBody("text/plain".toMediaType())

    private suspend fun play(targetId: String, liveId: String, action: String, inviteId: String?, questionId: String?): LoveRoomGameResult {
        val response = api.postFingerPlay(part(targetId), part(liveId), part(action), part(inviteId), part(questionId))
            .await(showErrorToast = true)
        return when {
            response == null -> LoveRoomGameResult.Failure(-1, null)
            response.isSuccessful -> LoveRoomGameResult.Success(response.body)
            else -> LoveRoomGameResult.Failure(response.code(), response.errorResult().error)
        }
    }

    override suspend fun sendInvite(targetId: String, liveId: String, inviteId: String) =
        play(targetId, liveId, ACTION_INVITE, inviteId, null)

    override suspend fun cancelInvite(targetId: String, liveId: String, inviteId: String) =
        play(targetId, liveId, ACTION_CANCEL, inviteId, null)

    override suspend fun submitAnswer(targetId: String, liveId: String, inviteId: String, questionId: String) =
        play(targetId, liveId, ACTION_ANSWER, inviteId, questionId)

    override suspend fun endRound(targetId: String, liveId: String, inviteId: String?) {
        play(targetId, liveId, ACTION_END, inviteId, null)
    }

    override suspend fun quitGame(targetId: String, liveId: String) = play(targetId, liveId, ACTION_QUIT, null, null)

    /** The entry; a failed request gives one that is not shown. */
    override suspend fun fetchEntry(targetId: String, liveId: String): LoveRoomGameEntry =
        api.getEntry(targetId, liveId).await(showErrorToast = false)?.body ?: LoveRoomGameEntry()

    companion object {
        const val ACTION_INVITE = "invite"
        const val ACTION_CANCEL = "cancel"
        const val ACTION_ANSWER = "answer"
        const val ACTION_END = "end"
        const val ACTION_QUIT = "quit"
    }
}
