/*
 * Enters a 1v1 video room named by the id query parameter. A link with family_task=true either
 * enters the room after a short delay or posts an event for a checked skip, depending on
 * LiveRoomHelper.isMatchingRoom. Any other link fetches the room first and starts it only when the
 * response carries data. The source parameter goes with the fetch into the room's launch extras.
 */
package app.schema.handler

import android.net.Uri
import app.common.http.ApiErrorHandler
import app.enter.effect.LiveRoomHelper
import app.main.PopupGuard
import app.schema.UriHandler
import app.taskqueue.ThreadUtils
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.event.EventBusManager
import com.yidui.ui.live.group.event.EventSkipPartyRoomWithCheck
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.utils.RoomLauncher
import logging.LogFactory
import me.yidui.R
import network.ApiResponse
import stringutil.StringUtils

/**
 * 1v1房间链接
 */
class VideoRoomHandler : UriHandler {
    override fun handle(uri: Uri) {
        val videoRoomId = uri.getQueryParameter("id")
        val sourceStr = uri.getQueryParameter("source")
        // A source that is missing or not an integer falls back to 0, e.g. source=abc gives 0 and
        // source=12 gives 12.
        val sourceVal = sourceStr?.toIntOrNull() ?: 0
        LogFactory.getLogger().i("ISchemaHandler", "VideoRoomHandler onHandle :: videoRoomId = $videoRoomId, source = $sourceVal")
        if (StringUtils.isEmpty(videoRoomId)) {
            LogFactory.getLogger().i("ISchemaHandler", "VideoRoomHandler onHandle :: videoRoomId is null or empty... skip")
        } else if (uri.queryParameterNames != null && uri.queryParameterNames.contains("family_task") && "true" == uri.getQueryParameter("family_task")) {
            LiveRoomHelper.isMatchingRoom().let {
                if (it) {
                    // After the 500 ms delay on the main thread, the room is entered with a bare
                    // VideoRoomExt, without the source or from type.
                    ThreadUtils.runOnMain(500) { enterVideoRoom(videoRoomId) }
                } else {
                    // The !! holds because the empty check above has already excluded null.
                    EventBusManager.post(EventSkipPartyRoomWithCheck(videoRoomId!!))
                }
            }
        } else if (videoRoomId != null) {
            // This null check lets the id be passed on as a non-null String.
            fetchVideoRoomInfo(videoRoomId, sourceVal)
        }
    }

    fun fetchVideoRoomInfo(videoRoomId: String, sourceVal: Int) {
        LogFactory.getLogger().i("ISchemaHandler", "SchemaIntentModule -> fetchVideoRoomInfo ::")
        val activity = PopupGuard.getCurrentActivity()
        val fromType = activity?.resources?.getString(R.string.u0)
        RoomLauncher.fetchVideoRoom(activity, videoRoomId, 1, "", fromType, "", sourceVal, "", object : RoomLauncher.Callback {
            override fun onResponse(response: ApiResponse<VideoRoom>) {
                val videoRoom = response.data
                // A successful response without data does nothing.
                if (videoRoom != null) {
                    // The listed dialogs are dismissed on the same activity before the room
                    // starts.
                    RoomLauncher.dismissCupidDialog(activity)
                    RoomLauncher.dismissBindWechatDialog(activity)
                    RoomLauncher.dismissEvaluateDialog(activity)
                    RoomLauncher.dismissJoinGroupDialog(activity)
                    RoomLauncher.dismissFaceAuthDialog(activity)
                    RoomLauncher.startVideoRoom(activity, videoRoom, VideoRoomExt.build()
                            .setFromType(AppContextHolder.getContext().getString(R.string.u0))
                            .setFromSource(sourceVal))
                    LogFactory.getLogger().i("ISchemaHandler", "SchemaIntentModule -> fetchVideoRoomInfo :: onResponse :: startVideoRoom")
                }
            }

            // Error responses and failures are both reported against the activity captured before
            // the request, which may be null.
            override fun onResponseError(response: ApiResponse<VideoRoom>, path: String, extraParams: Map<String, Any?>) {
                ApiErrorHandler.handleRoomResponse(activity, videoRoomId, response, true, path, extraParams)
            }

            override fun onFailure(t: Throwable) {
                ApiErrorHandler.showExceptionToast(activity, "请求失败", t)
            }
        })
    }

    private fun enterVideoRoom(videoRoomId: String?) {
        RoomLauncher.enterVideoRoom(PopupGuard.getCurrentActivity(), videoRoomId, VideoRoomExt.build())
    }
}
