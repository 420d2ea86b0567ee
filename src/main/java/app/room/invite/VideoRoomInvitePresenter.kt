/*
 * Drives the invite flow of a video room: it requests permissions through PermissionManager, sends
 * invite actions through the injected InviteDispatcher, and checks a room with the server before
 * entry. Invite and permission results reach the view only while the user is still logged in.
 * Room-check results are dropped once the context is no longer valid. The context for dialogs and
 * checks is worked out again on each use from the view object's runtime type, so a view that is
 * none of those types gives null.
 */
package app.room.invite

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.common.http.ApiErrorHandler
import app.live.invite.InviteController
import app.live.invite.InviteDispatcher
import app.live.invite.InviteResultListener
import com.mltech.core.common.api.ResponseBaseBean
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.net.ApiResult
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.pay.PayUtils
import com.yidui.ui.pay.bean.BuyRoseConfig
import contextutil.ContextUtils
import errorreport.ErrorReporter
import eventlog.ConfigReader
import app.message.ui.FunctionLimitHelper
import melveren.MelveRenUtils
import me.yidui.R
import permission.PermissionItem
import permission.PermissionManager
import permissioncallback.PermissionCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import melveren.api.MelveRenApi
import servicelocator.ServiceLocator
import util.JsonParser
import util.LoginUtils

/**
 * 视频房间邀请 Presenter 实现
 *
 * 负责权限申请、邀请操作以及进房校验。
 */
class VideoRoomInvitePresenter(
        private val view: InviteResultListener,
        private val model: InviteDispatcher
) : InviteController {

    /** 解析当前上下文 */
    private fun resolveContext(): Context? = when (val v = view) {
        is Activity -> v
        is Fragment -> v.activity
        is Dialog -> v.context
        is View -> v.context
        is Context -> v
        else -> null
    }

    /**
     * Requests the given permissions and reports the outcome to cb as (granted, permission names);
     * when no context can be resolved from the view, nothing is requested and cb is never called.
     */
    override fun requestPermissions(
            permissions: Array<PermissionItem>,
            cb: (success: Boolean, permissions: List<String>) -> Unit
    ) {
        resolveContext()?.let { ctx ->
            PermissionManager
                    .getInstance()
                    .request(
                            ctx,
                            permissions,
                            object : PermissionCallback.PermissionListener() {
                                // The login check is made when the callback arrives, not when the
                                // request started; cb is skipped if it fails, while the return
                                // value still comes from the parent listener.
                                override fun onDenied(permissions: List<String>?): Boolean {
                                    if (LoginUtils.checkLogin(resolveContext())) {
                                        // A null list from the permission callback becomes an
                                        // empty list, so cb always receives a non-null list.
                                        cb(false, permissions.orEmpty())
                                    }
                                    return super.onDenied(permissions)
                                }

                                // Same login gating as onDenied, reporting true instead of false.
                                override fun onGranted(permissions: List<String>?): Boolean {
                                    if (LoginUtils.checkLogin(resolveContext())) {
                                        cb(true, permissions.orEmpty())
                                    }
                                    return super.onGranted(permissions)
                                }
                            }
                    )
        }
    }

    /**
     * Forwards an invite action to the model, turning the nullable scene, uniqueId, callSource and
     * agreeFrom into empty strings for the request; the original nullable values (except
     * agreeFrom, which is only sent) go on to handleInviteResponse.
     */
    override fun handleInvite(
            id: String,
            action: Int,
            melveRenRoom: MelveRenRoom,
            source: Int,
            scene: String?,
            uniqueId: String?,
            pushId: String,
            callSource: String?,
            agreeFrom: String?
    ) {
        // The dispatcher's callback supplies (success, result); id is passed on as targetId, and
        // the runtime type of result selects the branch in handleInviteResponse.
        model.inviteToRoom(
                id = id,
                action = action,
                melveRenRoom = melveRenRoom,
                source = source,
                scene = scene.orEmpty(),
                uniqueId = uniqueId.orEmpty(),
                pushId = pushId,
                callSource = callSource.orEmpty(),
                agreeFrom = agreeFrom.orEmpty()
        ) { success, result ->
            handleInviteResponse(
                    action = action,
                    melveRenRoom = melveRenRoom,
                    uniqueId = uniqueId,
                    pushId = pushId,
                    targetId = id,
                    source = source,
                    scene = scene,
                    callSource = callSource,
                    success = success,
                    result = result
            )
        }
    }

    /**
     * Asks the server whether the room can be entered and calls onSuccess only when the HTTP call
     * succeeds and the body's code is 0; every other outcome ends in an error dialog, a buy-rose
     * prompt or an exception report, never in onSuccess.
     */
    override fun enterLiveRoom(
            roomId: String,
            mode: String,
            liveId: String,
            inviteId: String,
            chatSource: Int?,
            scene: String,
            micType: String,
            onSuccess: () -> Unit
    ) {
        // The path and params are not used to build the request, since checkRoom takes the values
        // directly; they only describe the call to the error handlers and the buy-rose config.
        val checkRoomPath = "/v3/video_room_base/check"
        // Values such as a null chatSource are kept as null entries in this map.
        val checkRoomParams: Map<String, Any?> =
                mapOf(
                        "room_id" to roomId,
                        "mode" to mode,
                        "live_id" to liveId,
                        "target_id" to inviteId,
                        "chat_source" to chatSource,
                        "scene" to scene,
                        "mic_type" to micType
                )
        // The call is enqueued, so both callbacks run after this method has returned, when the
        // view may already be gone.
        ServiceLocator.instance
                .getService(MelveRenApi::class.java)
                .checkRoom(roomId, mode, liveId, inviteId, chatSource, scene, micType)
                .enqueue(
                        object : Callback<ResponseBaseBean<Any>> {
                            override fun onResponse(
                                    call: Call<ResponseBaseBean<Any>>,
                                    response: Response<ResponseBaseBean<Any>>
                            ) {
                                // Each callback first checks that the view's context is still
                                // valid and silently drops the result otherwise.
                                if (!ContextUtils.isContextValid(resolveContext())) return
                                if (response.isSuccessful) {
                                    val body = response.body()
                                    // A null body counts as failure: body?.code is then null, not
                                    // 0, and the error branch runs.
                                    if (body?.code == 0) {
                                        onSuccess()
                                    } else {
                                        // The body is serialized and parsed again as ApiResult so
                                        // that its code and error can be read in that shape.
                                        val parser = JsonParser
                                        val result =
                                                parser.fromJson(
                                                        parser.toJson(body),
                                                        ApiResult::class.java
                                                )
                                        // Function-limit codes take precedence over all other
                                        // errors: they show the limit dialog with the mode and
                                        // error message and skip the generic handler.
                                        if (FunctionLimitHelper.isLimitCode(result?.code)) {
                                            resolveContext()?.let { ctx ->
                                                FunctionLimitHelper
                                                        .showLimitDialog(
                                                                ctx,
                                                                mode,
                                                                result?.error ?: null
                                                        )
                                            }
                                        } else {
                                            // Only for mode "99" with code 50002 does the generic
                                            // error handling run and then the buy-rose sheet open,
                                            // tagged with this invite's target and live id plus
                                            // the check path and params; any other code or mode
                                            // gets the generic handling alone.
                                            if (mode == "99" && result?.code == 50002) {
                                                ApiErrorHandler.handleHttpError(
                                                        resolveContext(),
                                                        response.raw().code,
                                                        parser.toJson(body),
                                                        checkRoomPath,
                                                        checkRoomParams
                                                )
                                                // Unlike the other handlers here, this uses the
                                                // application-wide context rather than the one
                                                // resolved from the view.
                                                PayUtils.showBuyRoseConfig(
                                                        AppContextHolder.getContext(),
                                                        BuyRoseConfig(
                                                                payFrom =
                                                                        "payer_1v1_video_hand_up",
                                                                targetId = inviteId,
                                                                liveId = liveId,
                                                                path = checkRoomPath,
                                                                params = checkRoomParams
                                                        )
                                                )
                                            } else {
                                                ApiErrorHandler.handleHttpError(
                                                        resolveContext(),
                                                        response.raw().code,
                                                        parser.toJson(body),
                                                        checkRoomPath,
                                                        checkRoomParams
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // A non-2xx HTTP response goes to handleResponse with the raw
                                    // Response instead of a parsed body.
                                    ApiErrorHandler.handleResponse(
                                            resolveContext(),
                                            response,
                                            checkRoomPath,
                                            checkRoomParams
                                    )
                                }
                            }

                            override fun onFailure(
                                    call: Call<ResponseBaseBean<Any>>,
                                    t: Throwable
                            ) {
                                if (!ContextUtils.isContextValid(resolveContext())) return
                                // Network or conversion failures are only reported with the prefix
                                // text; onSuccess is not called and the request is not retried.
                                ErrorReporter.reportException(resolveContext(), t, "请求失败：")
                            }
                        }
                )
    }

    /**
     * Success with a MelveRenRoom goes to the view, failure with a Response opens the buy-rose
     * dialog, and failure with a Throwable shows a toast. Any other combination is ignored.
     */
    private fun handleInviteResponse(
            action: Int,
            melveRenRoom: MelveRenRoom?,
            uniqueId: String?,
            pushId: String?,
            targetId: String?,
            source: Int,
            scene: String?,
            callSource: String?,
            success: Boolean,
            result: Any?
    ) {
        // When the user is not logged in, nothing reaches the view; for action 1 only, the drop is
        // logged with the reason text before returning.
        if (!LoginUtils.checkLogin(resolveContext())) {
            if (action == 1) {
                ConfigReader.logEvent("1", melveRenRoom, uniqueId, "page is finish")
            }
            return
        }

        // The path and params name the server operation this invite belongs to and travel with the
        // result to the view or the buy-rose dialog.
        var path = ""
        var params: Map<String, Any?>
        // Private rooms send pushId as unique_id, while the match branch sends uniqueId as
        // unique_id and pushId separately as push_id; a null room always takes the match branch.
        if (melveRenRoom !== null && MelveRenUtils.isPrivateRoom(melveRenRoom)) {
            path = "/v3/video_room/love_room/private/operation"
            params =
                    mapOf(
                            "room_id" to melveRenRoom.room_id,
                            "live_id" to melveRenRoom.live_id,
                            "action" to action,
                            "unique_id" to pushId
                    )
        } else {
            path = "/v3/video_room/love_room/match/operation"
            params =
                    mapOf(
                            "target_id" to targetId,
                            "action" to action,
                            "unique_id" to uniqueId,
                            "chat_source" to source,
                            "scene" to scene,
                            "push_id" to pushId,
                            "call_source" to callSource
                    )
        }

        // Example: a success with a MelveRenRoom passes action, the returned room, the path and
        // params to the view, with null-valued entries removed first, so a null scene drops the
        // "scene" key.
        if (success && result is MelveRenRoom) {
            view.handleResultWithInvite(action, result, path, params.filterValues { it != null } as Map<String, Any>)
        } else if (!success && result is Response<*>) {
            // A failure carrying a Response opens the buy-rose dialog with the
            // invite_live_no_roses text and the response; the params passed here still include
            // null values.
            val message = resolveContext()?.getString(R.string.invite_live_no_roses)
            ApiErrorHandler.showBuyRoseDialog(
                    resolveContext()!!,
                    message,
                    "click_invite_live_no_roses%page_love_video",
                    result,
                    null,
                    path,
                    params
            )
            // For action 1 the HTTP status is appended to the log text, e.g. a 500 response logs
            // "api return error 500".
            if (action == 1) {
                ConfigReader
                        .logEvent("1", melveRenRoom, uniqueId, "api return error " + result.code())
            }
        } else if (!success && result is Throwable) {
            // For a thrown failure the log entry comes before the exception toast, the reverse of
            // the Response branch.
            if (action == 1) {
                ConfigReader
                        .logEvent("1", melveRenRoom, uniqueId, "api return failure")
            }
            ApiErrorHandler.showExceptionToast(resolveContext()!!, "请求失败：", result)
        }
    }
}
