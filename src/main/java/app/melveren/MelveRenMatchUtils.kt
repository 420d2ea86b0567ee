/*
 * Polls the server for a matched 1v1 room while the user is still matching, either inside
 * MelveRenActivity or through a sending-call float, and enters the room once a valid one comes
 * back. checkRoomStatus posts a delayed scheduleRoomCheck. That request's response and failure
 * handlers call checkRoomStatus again, so the loop continues until a valid room is entered or the
 * polling conditions no longer hold. enterMatchRoom either switches the open activity to the room,
 * or destroys the float and launches the room with settings taken from the float bean.
 */
package app.melveren

import tracker.CallTracker
import roomutil.LoveVideoUtils
import http.ApiCall
import http.ApiResponse
import request.RequestHelper
import liveroom.LiveRoomLauncher
import melveren.api.MelveRenApi
import android.os.Handler
import app.main.PopupGuard
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.live.love_video.MelveRenActivity
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.utils.AppConfig
import callback.CallBuilder
import service.ServiceLocator
import analytics.Analytics
import source.ChatListSource
import roommode.RoomModes

/**
 * Each instance captures the current member and the polling interval when it is constructed.
 */
class MelveRenMatchUtils {
    companion object {

        /**
         * 匹配到可进入的房间后进房
         */
        fun enterMatchRoom(melveRenRoom: MelveRenRoom, uniqueId: String?, from: String) {
            // Entering is allowed only when the activity is in match state or a sending-call float
            // exists. Otherwise the call only tracks the attempt.
            val video = PopupGuard.findActivity(MelveRenActivity::class.java)
            // Read before any destroy below, because destroy clears the bean.
            val isFloat = LoveCallFloatViewManager.isSendingCall()
            CallTracker.trackMatchRoom("match_check_enter_room", melveRenRoom, uniqueId, body = {
                this["inMelveRenMatch"] = (video?.inMelveRenMatch() == true).toString()
                this["isMatchFloat"] = isFloat.toString()
                this["from"] = from
            })
            // 状态正确，可以进入房间
            if (video?.inMelveRenMatch() == true || isFloat) {
                CallTracker.trackRoomEnter("0", room = melveRenRoom, uniqueId = uniqueId)
                // Besides producing the source type used for the room ext, both branches set the
                // analytics event type and the chat-list source.
                val sourceType = if (RoomModes.audio() == melveRenRoom.mode) {
                    Analytics.getInstance().setEventType(Analytics.AnalyticsEventType.LOVE_AUDIO_MATCH)
                    ChatListSource.setSource(ChatListSource.RoomSourceType.LOVE_AUDIO_MATCH.value)
                    ChatListSource.RoomSourceType.LOVE_AUDIO_MATCH.value
                } else {
                    Analytics.getInstance().setEventType(Analytics.AnalyticsEventType.LOVE_VIDEO_MATCH)
                    ChatListSource.setSource(ChatListSource.RoomSourceType.LOVE_VIDEO_MATCH.value)
                    ChatListSource.RoomSourceType.LOVE_VIDEO_MATCH.value
                }
                // 进房
                if (video != null) {
                    // The float is left in place in this branch.
                    video.switchToRoom(melveRenRoom, uniqueId)
                } else {
                    // 真实进入房间，还是要根据悬浮窗或者进入房间时间情况
                    val floatBean = LoveCallFloatViewManager.getFloatBean()
                    if (LoveCallFloatViewManager.isShowing()) {
                        LoveCallFloatViewManager.destroy()
                    }
                    val ext = VideoRoomExt.build(sourceType)
                        .set1v1Scene(floatBean?.getScene())
                        .set1v1CameraOn(if (floatBean?.getCameraIsOpen() == true) 0 else 1)
                        .set1v1UniqueId(uniqueId)
                        .set1v1CancelFloatCall(false)
                    LiveRoomLauncher.launch(PopupGuard.getCurrentActivity(), melveRenRoom, ext)
                }
            }
        }
    }
    private val currentMember: CurrentMember = ExtCurrentMember.mine(AppContextHolder.getContext())
    private val checkIntervalMillis: Long

    init {
        val config = AppConfig.getConfiguration()
        val income = config?.getRoom_1v1_income_config()
        // Missing config or income settings give 0, which makes checkRoomStatus schedule nothing.
        checkIntervalMillis = if (config != null && income != null) income.getMatching_check_room_status_interval() else 0
    }


    private fun fillMatchEvent(video: MelveRenActivity?, body: MutableMap<String, String>) {
        body["interval"] = checkIntervalMillis.toString()
        body["inMelveRenMatch"] = video?.inMelveRenMatch().toString()
        body["isFloat"] = LoveCallFloatViewManager.isSendingCall().toString()
    }

    /**
     * 匹配中（或悬浮窗拨打中）按间隔轮询房间状态
     */
    fun checkRoomStatus(mHandler: Handler?, uniqueId: String?) {
        // 拨打视频匹配，退出匹配页面却悬浮窗拨打视频匹配，也要多次检查房间状况
        val video = PopupGuard.findActivity(MelveRenActivity::class.java)
        CallTracker.track("match_check_room_status", uniqueId = uniqueId) {
            fillMatchEvent(video, this)
        }
        // Re-checked on every round. Polling stops when the interval is 0, when the user has left
        // matching with no sending float, or when the handler is null.
        if (checkIntervalMillis > 0 && ((video?.inMelveRenMatch() == true || LoveCallFloatViewManager.isSendingCall()))) {
            mHandler?.postDelayed({
                scheduleRoomCheck(uniqueId, mHandler)
            }, checkIntervalMillis)
        }
    }

    private fun scheduleRoomCheck(uniqueId: String?, mHandler: Handler?) {
        // A null call enqueues nothing, which ends the polling chain.
        val call = ServiceLocator.get(MelveRenApi::class.java).fetchRoomInfo(
            currentMember.member_id, 0, uniqueId
        )
        if (call != null) {
            RequestHelper.enqueue(call, silent = false) {
                enqueueRoomCheck(uniqueId, mHandler, this)
            }
        }
    }

    private fun enqueueRoomCheck(uniqueId: String?, mHandler: Handler?, challenge: CallBuilder<MelveRenRoom>) {
        challenge.onResponse { call, response ->
            onRoomCheckResponse(uniqueId, mHandler, call, response)
        }
        challenge.onFailure { call, e ->
            onRoomCheckFailure(mHandler, uniqueId, call, e)
        }
    }

    private fun onRoomCheckResponse(
        uniqueId: String?,
        mHandler: Handler?,
        call: ApiCall<MelveRenRoom>,
        response: ApiResponse<MelveRenRoom>
    ) {
        // Only a successful response with a room that passes isRoomValid enters the room. Every
        // other outcome re-enters checkRoomStatus, which waits one more interval before the next
        // request.
        if (response.isSuccess) {
            val serverRoom = response.data()
            if (serverRoom != null && LoveVideoUtils.isRoomValid(serverRoom)) {
                enterMatchRoom(serverRoom, uniqueId, "MelveRenMatchUtils")
            } else {
                // 继续轮训
                checkRoomStatus(mHandler, uniqueId)
            }
        } else {
            // 继续轮训
            checkRoomStatus(mHandler, uniqueId)
        }
    }

    /**
     * A failure keeps the loop going in the same way as an invalid response.
     */
    private fun onRoomCheckFailure(
        mHandler: Handler?,
        uniqueId: String?,
        call: ApiCall<MelveRenRoom>,
        e: kotlin.Throwable
    ) {
        // 继续轮训
        checkRoomStatus(mHandler, uniqueId)
    }
}
