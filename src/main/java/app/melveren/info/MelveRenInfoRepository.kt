package app.melveren.info

import app.melveren.room.MelveRenRoomHelper
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.me.bean.CurrentMember
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import melveren.api.MelveRenApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * What the 1v1 call knows about its room: the room (set by the screen or fetched again from the
 * backend), the call's unique id, the join time and the signed-in member. Each fetched room is
 * announced on [getEventFlow].
 */
class MelveRenInfoRepository(private val api: MelveRenApi) {
    private var videoRoom: MelveRenRoom? = null
    private var uniqueId: String? = null
    private var joinTime: Long = 0L
    private val events = MutableSharedFlow<MelveRenRoom?>(extraBufferCapacity = 8)

    fun getEventFlow(): SharedFlow<MelveRenRoom?> = events

    fun getCurrentMember(): CurrentMember = ExtCurrentMember.mine(null)

    fun getVideoRoom(): MelveRenRoom? = videoRoom

    fun setVideoRoom(room: MelveRenRoom?) {
        videoRoom = room
    }

    fun hasRoom(): Boolean = videoRoom != null

    fun getUniqueId(): String? = uniqueId

    fun setUniqueId(uniqueId: String?) {
        this.uniqueId = uniqueId
    }

    fun getJoinTime(): Long = joinTime

    fun setJoinTime(time: Long) {
        joinTime = time
    }

    /** The other member of the room. */
    fun getTargetId(): String? = videoRoom?.let { MelveRenRoomHelper.getOtherMember(it, getCurrentMember().id) }?.id

    /**
     * Fetches [roomId] (the current room when null) again; the fetched room replaces the current
     * one when it has an id, and is announced either way (null when the request failed).
     */
    fun refreshRoom(roomId: String? = null, showLoading: Boolean = false) {
        val id = roomId ?: videoRoom?.room_id
        val cameraOn = videoRoom?.let { MelveRenRoomHelper.getMember(it, getCurrentMember().id) }?.camera_on ?: 0
        api.fetchRoomInfo(id, cameraOn, uniqueId).enqueue(object : Callback<MelveRenRoom> {
            override fun onResponse(call: Call<MelveRenRoom>, response: Response<MelveRenRoom>) {
                val room = response.body()?.takeIf { response.isSuccessful && !it.room_id.isNullOrEmpty() }
                if (room != null) videoRoom = room
                events.tryEmit(room)
            }

            override fun onFailure(call: Call<MelveRenRoom>, t: Throwable) {
                events.tryEmit(null)
            }
        })
    }

    fun clear() {
        videoRoom = null
        uniqueId = null
        joinTime = 0L
    }
}
