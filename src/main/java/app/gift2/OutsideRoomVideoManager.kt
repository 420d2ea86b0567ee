/*
 * Plays one remote user's live video from a room inside a container the caller supplies, and tears
 * it down again. showLiveVideo checks that no other media, video call or DorraVexManager display
 * is active and that the ids and token are usable. joinRtcChannel then joins as audience and turns
 * RTC callbacks into the integer states below. handleStateChange moves most states onto the main
 * thread, where showVideo adds the remote view, removeViews clears it and showViewDelayed reveals
 * it. videoShowing, currentShowVideoRoomId and roomViewMap are shared singleton state;
 * hideLiveVideo resets all three and leaves every joined channel.
 */
package app.gift2

import android.view.View
import android.view.ViewGroup
import app.ktv.event.RtcEventLogger
import app.live.DorraVexManager
import app.media.MediaStateHelper
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.core.rtc.RtcService
import com.yidui.core.rtc.service.IRtcService
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.utils.LogUtils
import com.yidui.utils.MainThreadPoster
import videocall.VideoCallState
import textutils.StringUtils
import rtcrole.ClientRole

/**
 * Description:房间外视频
 */
object OutsideRoomVideoManager {
    val TAG = OutsideRoomVideoManager::class.java.simpleName

    /**
     * Cleared by hideLiveVideo, so a join that finishes afterwards leaves its channel at once.
     */
    private var videoShowing: Boolean = false
    /**
     * The last room joined. A second join for the same room is refused until hideLiveVideo resets
     * this.
     */
    private var currentShowVideoRoomId: String? = ""
    /**
     * Maps a room id to the container and channel name used for it. An entry blocks rejoining that
     * room, and hideLiveVideo walks the entries to empty containers and leave channels.
     */
    private var roomViewMap = hashMapOf<String?, Pair<ViewGroup?, String?>>()

    /**
     * Looked up anew on every access rather than cached.
     */
    private val rtcService: IRtcService?
        get() = RtcService.getInstance(AppContextHolder.get(), "1")

    private val STATE_ERROR = -1
    private val STATE_SUCCESS = 1
    private val STATE_RETRY = 2
    private val STATE_REMOTE_STOP = 3
    private val STATE_UNUSED = 8

    fun showLiveVideo(
        room: VideoRoom?,
        targetId: String?,
        layout_video: ViewGroup,
        onResult: (Int) -> Unit
    ) {
        // None of the early returns in this method reports anything through onResult.
        if (MediaStateHelper.isMediaPlaying() || VideoCallState.isInVideoCall() || DorraVexManager.isShowing()) {
            return
        }
        var targetUid = 0
        try {
            // A null, non-numeric or non-positive id stops here.
            targetUid = if (targetId != null) Integer.parseInt(targetId) else 0
            if (targetUid <= 0) return
        } catch (e: Exception) {
            return
        }
        LogUtils.d(
            TAG,
            "showVideo:: access_token = ${room?.access_token} channel_id = ${room?.channel_id}  targetId = $targetId targetUid = $targetUid"
        )
        // targetId cannot be empty here, since it already parsed to a positive number; the token
        // and channel checks are the real ones.
        if (StringUtils.isEmpty(room?.access_token)
            || StringUtils.isEmpty(room?.channel_id)
            || StringUtils.isEmpty(targetId)
        ) return
        joinRtcChannel(room, targetUid, layout_video) { state ->
            handleStateChange(onResult, targetUid, room, targetId, layout_video, state)
        }
    }

    private fun handleStateChange(
        onResult: (Int) -> Unit,
        targetUid: Int,
        room: VideoRoom?,
        targetId: String?,
        layout_video: ViewGroup,
        state: Int
    ) {
        // STATE_ERROR, and any other value, reaches onResult directly on whichever thread
        // delivered it instead of being posted.
        when (state) {
            STATE_SUCCESS -> MainThreadPoster.post {
                showVideo(targetUid, room, targetId, layout_video, onResult, state)
            }

            STATE_REMOTE_STOP -> MainThreadPoster.post {
                removeViews(layout_video, onResult, state)
            }

            STATE_RETRY -> MainThreadPoster.post {
                showViewDelayed(layout_video, onResult, state)
            }

            else -> onResult(state)
        }
    }

    private fun joinRtcChannel(
        videoRoom: VideoRoom?,
        targetUid: Int,
        layout_video: ViewGroup,
        onResult: (Int) -> Unit
    ) {
        LogUtils.d(
            TAG, "joinRtcChannel:: access_token = ${videoRoom?.access_token} " +
                    "channel_id = ${videoRoom?.channel_id}  contains  =  ${roomViewMap.containsKey(videoRoom?.room_id)} " +
                    "\n currentShowVideoRoomId = $currentShowVideoRoomId  " +
                    "videoRoom?.room_id = ${videoRoom?.room_id}"
        )
        // Example: after a join for room A, a second request for A while its entry exists or it is
        // still the current room returns with no callback and no onResult.
        if (!roomViewMap.containsKey(videoRoom?.room_id) && currentShowVideoRoomId != videoRoom?.room_id) {
            videoShowing = true
            currentShowVideoRoomId = videoRoom?.room_id
            rtcService?.joinChannelEx(
                videoRoom?.access_token,
                videoRoom?.channel_id,
                ClientRole.AUDIENCE,
                "OutsideRoomVideoManager_joinRtcChannel",
                object : RtcEventLogger() {
                    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                        super.onJoinChannelSuccess(channel, uid, elapsed)
                        LogUtils.d(tag, "onJoinChannelSuccess  uid = $uid targetUid = $targetUid")
                        // The map and the flag are read and written on the main thread only, where
                        // hideLiveVideo walks and clears them.
                        MainThreadPoster.post {
                            // Overwrites the entry written right after the join call, now using
                            // the channel name the callback reports.
                            roomViewMap[videoRoom?.room_id ?: ""] = Pair(layout_video, channel)
                            onResult(getStateSuccess())
                            // hideLiveVideo ran while the join was pending, so the channel is left
                            // again and the room is forgotten. STATE_SUCCESS has already been
                            // reported before this happens.
                            if (!videoShowing) {
                                rtcService?.leaveChannelEx(channel)
                                roomViewMap.remove(videoRoom?.room_id ?: "")
                            }
                        }
                    }

                    override fun onUserOffline(uid: Int, reason: Int) {
                        super.onUserOffline(uid, reason)
                        if (uid == targetUid) {
                            // Only the target user leaving counts; other users going offline are
                            // ignored.
                            onResult.invoke(getStateRemoteStop())
                        }
                    }

                    override fun onUserJoined(uid: Int, elapsed: Int) {
                        super.onUserJoined(uid, elapsed)
                        LogUtils.d(tag, "onUserJoined  uid = $uid  targetUid = $targetUid")
                    }

                    override fun onRemoteVideoStateChanged(
                        uid: Int,
                        state: Int,
                        reason: Int,
                        elapsed: Int
                    ) {
                        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
                        LogUtils.d(
                            tag,
                            "onRemoteVideoStateChanged  uid = $uid  state = $state  reason = $reason"
                        )
                        if (targetUid == uid) {
                            // These state and reason pairs stop the video. The retry pair below
                            // needs a different state, so one event triggers at most one of the
                            // two results.
                            if (4 == state ||
                                state == 0
                                        && (7 == reason || 5 == reason)
                            ) {
                                onResult.invoke(getStateRemoteStop())
                            }
                            if (2 == state &&
                                6 == reason
                            ) {
                                onResult.invoke(getStateRetry())
                            }
                        }
                    }

                    override fun onError(err: Int) {
                        super.onError(err)
                        LogUtils.d(tag, "onError :: err  = $err")
                        // Every error is reported as STATE_ERROR without leaving the channel or
                        // removing the map entry.
                        onResult.invoke(getStateError())
                    }
                })
            // Written right after the join call, before any callback, so the room counts as joined
            // and hideLiveVideo can leave it even if the join never completes.
            roomViewMap[videoRoom?.room_id ?: ""] = Pair(layout_video, videoRoom?.channel_id)
        }
    }

    private fun showVideo(
        targetUid: Int,
        room: VideoRoom?,
        targetId: String?,
        layout_video: ViewGroup,
        onResult: (Int) -> Unit,
        state: Int
    ) {
        val surfaceView =
            rtcService?.getTextureViewEx(targetUid, room?.channel_id)
        LogUtils.d(
            TAG,
            "showVideo:: targetId = $targetId  surfaceView = ${surfaceView != null}" +
                    " item.layout_video.childCount = ${layout_video.childCount}"
        )
        // The view is added only into an empty container and only if no other media took over
        // after the join began. onResult still gets the state either way.
        if (layout_video.childCount == 0
            && surfaceView != null
            && !MediaStateHelper.isMediaPlaying()
            && !VideoCallState.isInVideoCall()
            && !DorraVexManager.isShowing()
        ) {
            // Kept hidden until a STATE_RETRY event runs showViewDelayed.
            layout_video.visibility = View.GONE
            layout_video.addView(surfaceView)
        }
        onResult.invoke(state)
    }

    private fun removeViews(layout_video: ViewGroup, onResult: (Int) -> Unit, state: Int) {
        // Clears the container but keeps the map entry and the channel, so the same room cannot be
        // shown again until hideLiveVideo runs.
        layout_video.removeAllViews()
        onResult.invoke(state)
    }

    private fun showViewDelayed(layout_video: ViewGroup, onResult: (Int) -> Unit, state: Int) {
        // The reveal happens 100 ms later, after onResult has already been called.
        layout_video.postDelayed({
            layout_video.visibility = View.VISIBLE
        }, 100)
        onResult.invoke(state)
    }

    /**
     * destroy only appears in the log; hiding and destroying do the same work.
     */
    fun hideLiveVideo(destroy: Boolean = false) {
        videoShowing = false
        roomViewMap.forEach {
            LogUtils.d(
                TAG,
                "hideLiveVideo :: roomId = ${it.key} view = ${it.value.first} channel = ${it.value.second} destroy = $destroy"
            )
            it.value.first?.removeAllViews()
            rtcService?.leaveChannelEx(it.value.second)
        }
        // Resetting this and clearing the map let the next showLiveVideo join any room again.
        currentShowVideoRoomId = ""
        roomViewMap.clear()
    }

    /**
     * These getters expose the private state codes so callers can compare them with the values
     * passed to onResult.
     */
    fun getStateSuccess(): Int {
        return STATE_SUCCESS
    }

    fun getStateError(): Int {
        return STATE_ERROR
    }

    fun getStateRetry(): Int {
        return STATE_RETRY
    }

    fun getStateRemoteStop(): Int {
        return STATE_REMOTE_STOP
    }
}
