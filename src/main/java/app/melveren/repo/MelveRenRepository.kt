package app.melveren.repo

import app.melveren.info.MelveRenInfoRepository
import app.melveren.room.MelveRenRoomHelper
import app.melveren.timer.MelveRenCallStore
import app.track.EventTracker
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.live.love_video.bean.MelveRenStopInfo
import com.yidui.ui.me.bean.V2Member
import melveren.api.MelveRenApi
import retrofit2.Response

/** A per-minute rose price; [price] is -1 when the backend gave none. */
class RosePriceResult(val price: Int)

/**
 * The 1v1 call's backend side: hangup, leave, close info, camera and mic switches and the rose
 * price, plus the call's reports.
 */
class MelveRenRepository(private val api: MelveRenApi, private val info: MelveRenInfoRepository) {
    private var cameraOn: Int = 0

    private fun room(): MelveRenRoom? = info.getVideoRoom()

    fun init(room: MelveRenRoom?, cameraOn: Int) {
        this.cameraOn = cameraOn
        MelveRenCallStore.record(room?.live_id, 0L)
    }

    /** Hangs up [memberId] (the other member when null); true when the backend agreed. */
    suspend fun hangup(memberId: String?): Boolean {
        val room = room() ?: return false
        val target = memberId ?: info.getTargetId() ?: ""
        return runCatching {
            val response = api.hangUp(room.room_id ?: "", room.live_id ?: "", target, info.getUniqueId() ?: "")
            response.isSuccessful && response.body()?.code == 0
        }.getOrDefault(false)
    }

    /** Closes the room on the backend; its totals and the other member, or null on failure. */
    suspend fun getStopLiveInfo(): MelveRenStopInfo? {
        val room = room() ?: return null
        return runCatching { api.closeRoom(room.room_id ?: "", room.live_id ?: "") }.getOrNull()
    }

    suspend fun leaveRoom() {
        getStopLiveInfo()
    }

    suspend fun recordCallDuration(elapsedMillis: Long) {
        MelveRenCallStore.record(room()?.live_id, elapsedMillis)
    }

    /** Turns the camera to [index] (1 on, 0 off). */
    suspend fun switchCamera(index: Int): Result<Response<MelveRenRoom>> = runCatching {
        cameraOn = index
        api.switchCamera(room()?.live_id ?: "", index)
    }

    /** Turns [member]'s mic off when it can speak, else on. */
    suspend fun switchMic(member: V2Member?): Result<Response<MelveRenRoom>> = runCatching {
        val room = room()
        val speaking = room != null && MelveRenRoomHelper.canSpeak(room, member?.id ?: info.getCurrentMember().id)
        api.switchRoom(room?.live_id ?: "", if (speaking) 0 else 1)
    }

    /** The per-minute price of a video (1) or audio (2) call with [targetId]. */
    suspend fun getRosePrice(roseType: Int, targetId: String?): RosePriceResult {
        if (targetId.isNullOrEmpty()) return RosePriceResult(-1)
        val price = runCatching { api.getLiveMemberPrice(targetId) }.getOrNull()
            ?.takeIf { it.isSuccess }?.data?.let { if (roseType == 1) it.v_1v1_price else it.a_1v1_price }
        return RosePriceResult(price ?: -1)
    }

    /** Back in the call asks first while the other member is still there. */
    fun shouldConfirmBack(): Boolean = room()?.let { MelveRenRoomHelper.getOtherMember(it, info.getCurrentMember().id) } != null

    fun getBackTip(): String? = "\u6302\u65ad\u540e\u624d\u80fd\u79bb\u5f00"

    fun report(reason: String, targetId: String) {
        EventTracker.track("one_by_one_report", mapOf("reason" to reason, "target_id" to targetId, "live_id" to room()?.live_id))
    }

    fun reportExitType(type: Int) {
        EventTracker.track("one_by_one_exit", mapOf("exit_type" to type, "live_id" to room()?.live_id))
    }

    fun trackPipClick(action: String) {
        EventTracker.track("one_by_one_pip", mapOf("action" to action, "live_id" to room()?.live_id))
    }
}
