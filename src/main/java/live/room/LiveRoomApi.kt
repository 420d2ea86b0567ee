package live.room

import com.mltech.core.common.api.ApiResult
import com.mltech.data.live.bean.LiveRoom
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoints of the live room: entering and leaving, and the mics.
 */
interface LiveRoomApi {
    @GET("v3/live_rooms/fetch")
    fun fetchLiveRoom(@Query("mode") mode: Int, @Query("room_id") roomId: String?, @Query("live_id") liveId: String?): Call<LiveRoom>

    @FormUrlEncoded
    @POST("v3/live_rooms/{room_id}/enter")
    fun enter(
        @Path("room_id") roomId: Long,
        @Field("mode") mode: Int,
        @Field("live_id") liveId: Long,
        @Field("chat_room_id") chatRoomId: String?,
        @Field("enter_type") enterType: String?,
        @Field("enter_uuid") enterUuid: String?,
    ): Call<LiveRoom>

    @FormUrlEncoded
    @POST("v3/live_rooms/{room_id}/exit")
    fun exit(@Path("room_id") roomId: Long, @Field("live_id") liveId: Long, @Field("reason") reason: String): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/live_rooms/leave_live")
    fun leaveLive(@Field("live_id") liveId: Long, @Field("mode") mode: Int): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/live_rooms/mic/{action}")
    fun micAction(
        @Path("action") action: String,
        @Field("room_id") roomId: Long?,
        @Field("live_id") liveId: Long?,
        @Field("mic_id") micId: Int,
        @Field("type") type: String?,
        @Field("target_id") targetId: String?,
        @Field("status") status: Int,
        @Field("free") free: Boolean,
        @Field("extra") extra: String?,
    ): Call<MicResult>

    @GET("v3/live_rooms/mic/occupied")
    fun micOccupied(@Query("room_id") roomId: Long?, @Query("live_id") liveId: Long?, @Query("mic_id") micId: Int): Call<MicResult>

    @FormUrlEncoded
    @POST("v3/live_rooms/report")
    fun report(@Field("event") event: String, @Field("data") data: String): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/live_rooms/ban_user")
    fun banUser(@Field("msg") msg: String, @Field("period") period: Long, @Field("image") image: String, @Field("use_avatar") useAvatar: Boolean): Call<ApiResult>

    /** Outcome of a mic operation: success, the rose charge and the ticket it issues. */
    class MicResult {
        var success: Boolean = false
        var charge: Int = 0
        var ticket: String? = null
        var occupied: Boolean = false
    }
}
