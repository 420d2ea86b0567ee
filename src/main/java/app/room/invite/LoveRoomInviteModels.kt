package app.room.invite

import app.live.invite.InviteDispatcher
import app.live.invite.RoomPageLoader
import com.mltech.core.common.api.ApiResult
import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import fb.ServiceLocator
import melveren.MelveRenUtils
import melveren.api.MelveRenApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answers a 1v1 invite through the love-room API: a private room by its room and live id (the push
 * id as unique id), any other by the target member. The callback gets (true, room), (false, the
 * refused Response) or (false, the failure).
 */
class LoveRoomInviteDispatcher : InviteDispatcher {
    override fun inviteToRoom(
        id: String, action: Int, melveRenRoom: MelveRenRoom, source: Int, scene: String, uniqueId: String,
        pushId: String, callSource: String, agreeFrom: String, cb: (Boolean, Any) -> Unit,
    ) {
        val api = ServiceLocator.get(MelveRenApi::class.java)
        val call = if (MelveRenUtils.isPrivateRoom(melveRenRoom)) {
            api.operatePrivate(melveRenRoom.room_id.orEmpty(), melveRenRoom.live_id.orEmpty(), action, pushId)
        } else {
            api.melveRenOperation(
                id, action, melveRenRoom.mode?.toString().orEmpty(), source, scene.ifEmpty { null }, uniqueId.ifEmpty { null },
                pushId.ifEmpty { null }, callSource.ifEmpty { "normal" }, agreeFrom.ifEmpty { null }
            )
        }
        call.enqueue(object : Callback<MelveRenRoom> {
            override fun onResponse(call: Call<MelveRenRoom>, response: Response<MelveRenRoom>) {
                val room = response.body()
                if (response.isSuccessful && room != null) cb(true, room) else cb(false, response)
            }

            override fun onFailure(call: Call<MelveRenRoom>, t: Throwable) = cb(false, t)
        })
    }
}

/**
 * Loads the love rooms one page at a time. The callback gets (true, the rooms), (false, the
 * backend's error result) or (false, the failure).
 */
class LoveRoomPageLoader : RoomPageLoader {
    override fun loadPage(page: Int, cb: (Boolean, Any) -> Unit) {
        ServiceLocator.get(MelveRenApi::class.java).fetchChatRooms(page).enqueue(object : Callback<List<Room>> {
            override fun onResponse(call: Call<List<Room>>, response: Response<List<Room>>) {
                if (response.isSuccessful) {
                    cb(true, response.body().orEmpty())
                } else {
                    val text = response.errorBody()?.string()
                    val result = json.JsonParser.fromJson(text, ApiResult::class.java)
                        ?: ApiResult().also { it.code = response.code(); it.error = text }
                    cb(false, result)
                }
            }

            override fun onFailure(call: Call<List<Room>>, t: Throwable) = cb(false, t)
        })
    }
}
