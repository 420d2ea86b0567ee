/*
 * Turns the PkLiveApi calls into asynchronous requests whose outcome arrives as Kotlin lambdas or
 * BaseApiCallback. Most calls go through success or withError. On a 2xx reply these hand over the
 * body, which may be null. Otherwise they hand over an ApiResult parsed from the error body, or
 * the transport Throwable. fetchRoom alone maps its errors into the core ApiResult type and sends
 * the scene set by setScene.
 */
package pkrepository

import android.content.Context
import callback.BaseApiCallback
import com.google.gson.Gson
import com.yidui.model.net.ApiResult
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.video.ktv.bean.VideoKtvProgram
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import service.ServiceLocator
import java.net.SocketTimeoutException

/**
 * Server side of the PK live room. Results are delivered on the callbacks; a request that fails
 * reaches only the error callback where one is given.
 */
class PkLiveRepository(
    private val context: Context?,
    private val api: PkLiveApi = ServiceLocator.create(PkLiveApi::class.java),
) {
    /**
     * Read only by fetchRoom, so setScene has to be called before fetchRoom for the scene to be
     * sent.
     */
    private var scene: String? = null

    fun setScene(scene: String?) {
        this.scene = scene
    }

    fun fetchRoom(
        roomId: String?,
        refresh: Int,
        mode: Int?,
        password: String?,
        shareMember: String?,
        anchorMember: String?,
        joinRoomSource: String?,
        onSuccess: (PkLiveRoom) -> Unit,
        onError: (com.mltech.core.common.api.ApiResult?, String?) -> Unit,
    ) {
        api.fetchRoom(roomId, refresh, mode, password, shareMember, anchorMember, joinRoomSource, scene)
            .enqueue(object : Callback<PkLiveRoom> {
                override fun onResponse(call: Call<PkLiveRoom>, response: Response<PkLiveRoom>) {
                    val body = response.body()
                    // A 2xx reply with an empty body also takes the error branch. There parseError
                    // finds no error body and builds a result from the status.
                    if (response.isSuccessful && body != null) {
                        onSuccess(body)
                    } else {
                        val result = parseError(response)
                        // Copies the code and error text of the parsed result into the core type;
                        // the error text is also passed on its own.
                        onError(result?.let { coreResult(it.code, it.error) }, result?.error)
                    }
                }

                override fun onFailure(call: Call<PkLiveRoom>, t: Throwable) {
                    // A transport failure has no HTTP status, so it is reported with code 0 and
                    // the exception's message.
                    val result = coreResult(0, t.message)
                    // Marks timeouts so the caller can tell them apart from other failures.
                    if (t is SocketTimeoutException) result.errorDetail = "timeout"
                    onError(result, t.message)
                }
            })
    }

    fun joinRoom(
        sessionId: String?,
        action: String?,
        roomId: String?,
        recomId: String?,
        mode: Int?,
        memberId: String?,
        onSuccess: (String?) -> Unit,
    ) {
        // Only the session id reaches the caller, null when the body or its field is missing;
        // failures are dropped.
        api.joinRoom(sessionId, action, roomId, recomId, mode, memberId).enqueue(success { onSuccess(it?.session_id) })
    }

    fun exitRoom(room: PkLiveRoom?, onResult: (Boolean) -> Unit) {
        api.exitRoom(room?.room_id, room?.live_id).enqueue(object : Callback<ApiResult> {
            // True only for a 2xx status; a failed status and a transport failure both report
            // false.
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) = onResult(response.isSuccessful)
            override fun onFailure(call: Call<ApiResult>, t: Throwable) = onResult(false)
        })
    }

    fun kickUser(room: PkLiveRoom?, targetId: String?, onSuccess: () -> Unit) {
        api.kickUser(room?.room_id, targetId).enqueue(success { onSuccess() })
    }

    fun fetchManagers(roomId: String?, mode: Int?, onSuccess: (PkManagers?) -> Unit, onFail: () -> Unit) {
        api.fetchManagers(roomId, mode).enqueue(object : Callback<PkManagers> {
            override fun onResponse(call: Call<PkManagers>, response: Response<PkManagers>) {
                // A 2xx reply can still hand over a null body.
                if (response.isSuccessful) onSuccess(response.body()) else onFail()
            }

            override fun onFailure(call: Call<PkManagers>, t: Throwable) = onFail()
        })
    }

    fun fetchStatus(room: PkLiveRoom?, onSuccess: (PkLiveStatus?) -> Unit) {
        // With no room id, nothing is sent and no callback ever runs.
        room?.room_id ?: return
        api.fetchStatus(room.room_id, room.live_id).enqueue(success(onSuccess))
    }

    fun fetchAvatarGift(room: PkLiveRoom?, onSuccess: (PkAvatarGiftResponse?) -> Unit) {
        room?.room_id ?: return
        api.fetchAvatarGift(room.room_id).enqueue(success(onSuccess))
    }

    fun sendOperation(roomId: String?, sceneType: String?, operationType: String?, callback: BaseApiCallback<ApiResult, Any>) {
        api.sendSceneOperation(roomId, sceneType, operationType).enqueue(callback)
    }

    fun requestKtv(roomId: String?, sceneType: String?, songId: String?, singerId: String?, callback: BaseApiCallback<VideoKtvProgram, Any>) {
        api.requestKtv(roomId, sceneType, songId, singerId).enqueue(callback)
    }

    fun enterRoom(room: PkLiveRoom, targetId: String?, onSuccess: (PkLiveRoom) -> Unit) {
        // A successful reply without a body is dropped, so onSuccess only ever sees a room.
        api.enterRoom(room.room_id, targetId).enqueue(success { it?.let(onSuccess) })
    }

    fun switchMic(room: PkLiveRoom?, targetId: String?) {
        // Sent with no way for the caller to hear the outcome.
        api.switchMic(room?.room_id, targetId).enqueue(success { })
    }

    fun refreshRoomMember(room: PkLiveRoom?, targetId: String?, onSuccess: (PkLiveRoom?) -> Unit) {
        api.refreshRoomMember(room?.room_id, targetId).enqueue(success(onSuccess))
    }

    fun checkStatus(roomId: String?, sceneType: String?, liveId: String?, pkMode: Int, mode: Int?, onSuccess: () -> Unit) {
        api.checkStatus(roomId, sceneType, liveId, pkMode, mode).enqueue(success { onSuccess() })
    }

    fun sendDirectRequest(roomId: String?, mode: Int?, liveId: String?, action: Int?, seat: String?, onSuccess: () -> Unit) {
        api.sendDirectRequest(roomId, mode, liveId, action, seat).enqueue(success { onSuccess() })
    }

    /** action 0 accepts an invite, 1 declines it. */
    fun sendOperation(
        mode: Int?,
        roomId: String?,
        liveId: String?,
        action: Int,
        onSuccess: () -> Unit,
        onError: (ApiResult?) -> Unit,
    ) {
        // Adapts withError to this caller's error lambda, which drops the Throwable. A transport
        // failure therefore arrives as onError(null).
        api.sendOperation(mode, roomId, liveId, action).enqueue(withError({ onSuccess() }, { result, _ -> onError(result) }))
    }

    fun applyMic(room: PkLiveRoom?, seat: String?, onSuccess: () -> Unit, onError: (ApiResult?, Throwable?) -> Unit) {
        api.applyMic(room?.room_id, room?.live_id, seat).enqueue(withError({ onSuccess() }, onError))
    }

    /**
     * Builds a callback whose error handler does nothing, so every failure goes unreported.
     */
    private fun <T> success(onSuccess: (T?) -> Unit): Callback<T> = withError(onSuccess) { _, _ -> }

    private fun <T> withError(onSuccess: (T?) -> Unit, onError: (ApiResult?, Throwable?) -> Unit): Callback<T> =
        object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // On this path the Throwable is always null, while onFailure passes a null result.
                // Exactly one of the two is set.
                if (response.isSuccessful) onSuccess(response.body()) else onError(parseError(response), null)
            }

            override fun onFailure(call: Call<T>, t: Throwable) = onError(null, t)
        }

    /**
     * errorBody can be read only once, so it is parsed only here. A missing, empty or malformed
     * body, or a read that throws, falls back to the status code and message: a 404 with no JSON,
     * for example, becomes ApiResult(404, its message).
     */
    private fun parseError(response: Response<*>): ApiResult? = try {
        response.errorBody()?.string()?.let { Gson().fromJson(it, ApiResult::class.java) }
            ?: ApiResult(response.code(), response.message())
    } catch (e: Exception) {
        ApiResult(response.code(), response.message())
    }

    /**
     * Builds the core ApiResult type that fetchRoom's error lambda expects, which is separate from
     * the model ApiResult used elsewhere.
     */
    private fun coreResult(code: Int, error: String?) = com.mltech.core.common.api.ApiResult().apply {
        this.code = code
        this.error = error
    }
}
