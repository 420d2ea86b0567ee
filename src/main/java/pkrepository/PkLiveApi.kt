/*
 * Declares the Retrofit endpoints of the PK live room: fetching, joining and leaving it, managers,
 * PK status and avatar gifts, scene and KTV operations, mic moves and the audio-mic requests.
 * Every call returns a plain Call, which PkLiveRepository enqueues. Retrofit drops null @Query and
 * @Field values from the request but rejects a null @Path value, so a null roomId makes every {id}
 * endpoint fail before any request is sent.
 */
package pkrepository

import com.yidui.model.net.ApiResult
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.video.ktv.bean.VideoKtvProgram
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * PK live room endpoints.
 */
interface PkLiveApi {
    /**
     * The query parameters sent to this path, scene among them, are the ones left non-null. A call
     * with refresh 1 and all others null sends only refresh.
     */
    @GET("v3/video_room/pk_live/{id}")
    fun fetchRoom(
        @Path("id") roomId: String?,
        @Query("refresh") refresh: Int,
        @Query("mode") mode: Int?,
        @Query("password") password: String?,
        @Query("share_member") shareMember: String?,
        @Query("anchor_member") anchorMember: String?,
        @Query("join_room_source") joinRoomSource: String?,
        @Query("scene") scene: String?,
    ): Call<PkLiveRoom>

    /**
     * This one is addressed by the room_id form field rather than by the path, so a null room id
     * is simply left out of the form.
     */
    @FormUrlEncoded
    @POST("v3/video_room/pk_live/join")
    fun joinRoom(
        @Field("session_id") sessionId: String?,
        @Field("action") action: String?,
        @Field("room_id") roomId: String?,
        @Field("recom_id") recomId: String?,
        @Field("mode") mode: Int?,
        @Field("member_id") memberId: String?,
    ): Call<PkJoinResult>

    /**
     * Exits the room named in the path; the live id goes in the form.
     */
    @FormUrlEncoded
    @POST("v3/video_room/pk_live/{id}/exit")
    fun exitRoom(@Path("id") roomId: String?, @Field("live_id") liveId: String?): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/video_room/pk_live/{id}/kick")
    fun kickUser(@Path("id") roomId: String?, @Field("target_id") targetId: String?): Call<ApiResult>

    @GET("v3/video_room/pk_live/{id}/managers")
    fun fetchManagers(@Path("id") roomId: String?, @Query("mode") mode: Int?): Call<PkManagers>

    @GET("v3/video_room/pk_live/{id}/pk_status")
    fun fetchStatus(@Path("id") roomId: String?, @Query("live_id") liveId: String?): Call<PkLiveStatus>

    @GET("v3/video_room/pk_live/{id}/avatar_gifts")
    fun fetchAvatarGift(@Path("id") roomId: String?): Call<PkAvatarGiftResponse>

    /**
     * Takes the scene and operation types as free strings, with the result coming back as a
     * generic ApiResult.
     */
    @FormUrlEncoded
    @POST("v3/video_room/pk_live/{id}/scene_operation")
    fun sendSceneOperation(
        @Path("id") roomId: String?,
        @Field("scene_type") sceneType: String?,
        @Field("operation_type") operationType: String?,
    ): Call<ApiResult>

    /**
     * Asks for a song by id and singer id; the reply is the resulting KTV program.
     */
    @FormUrlEncoded
    @POST("v3/video_room/pk_live/{id}/ktv")
    fun requestKtv(
        @Path("id") roomId: String?,
        @Field("scene_type") sceneType: String?,
        @Field("song_id") songId: String?,
        @Field("singer_id") singerId: String?,
    ): Call<VideoKtvProgram>

    /**
     * enter_mic, switch_mic and refresh_member all post one target id and return the updated room.
     */
    @FormUrlEncoded
    @POST("v3/video_room/pk_live/{id}/enter_mic")
    fun enterRoom(@Path("id") roomId: String?, @Field("target_id") targetId: String?): Call<PkLiveRoom>

    @FormUrlEncoded
    @POST("v3/video_room/pk_live/{id}/switch_mic")
    fun switchMic(@Path("id") roomId: String?, @Field("target_id") targetId: String?): Call<PkLiveRoom>

    @FormUrlEncoded
    @POST("v3/video_room/pk_live/{id}/refresh_member")
    fun refreshRoomMember(@Path("id") roomId: String?, @Field("target_id") targetId: String?): Call<PkLiveRoom>

    /**
     * pk_mode is a non-null Int and is therefore always sent, while the other queries may drop
     * out.
     */
    @GET("v3/video_room/pk_live/{id}/status")
    fun checkStatus(
        @Path("id") roomId: String?,
        @Query("scene_type") sceneType: String?,
        @Query("live_id") liveId: String?,
        @Query("pk_mode") pkMode: Int,
        @Query("mode") mode: Int?,
    ): Call<ApiResult>

    /**
     * The audio_mic endpoints name the room by form field, not by path.
     */
    @FormUrlEncoded
    @POST("v3/video_room/pk_live/audio_mic/direct_request")
    fun sendDirectRequest(
        @Field("room_id") roomId: String?,
        @Field("mode") mode: Int?,
        @Field("live_id") liveId: String?,
        @Field("action") action: Int?,
        @Field("seat") seat: String?,
    ): Call<ApiResult>

    /**
     * action is always sent; PkLiveRepository documents 0 as accepting an invite and 1 as
     * declining it.
     */
    @FormUrlEncoded
    @POST("v3/video_room/pk_live/audio_mic/operation")
    fun sendOperation(
        @Field("mode") mode: Int?,
        @Field("room_id") roomId: String?,
        @Field("live_id") liveId: String?,
        @Field("action") action: Int,
    ): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/video_room/pk_live/audio_mic/request")
    fun applyMic(
        @Field("room_id") roomId: String?,
        @Field("live_id") liveId: String?,
        @Field("seat") seat: String?,
    ): Call<ApiResult>
}
