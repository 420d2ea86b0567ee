/*
 * Declares Retrofit endpoints for the love_room video service, covering room info, matching,
 * private invites, elope timing, beauty effects and camera control. Non-suspend methods return a
 * Call that sends nothing until execute or enqueue runs. Suspend methods differ in return type.
 * Those returning Response hand a non-2xx status back as a value. Those returning a bare body make
 * Retrofit throw HttpException instead. Retrofit leaves null @Query and @Field values out of the
 * request.
 */
package melveren.api

import com.mltech.core.common.api.ApiResult
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.base.bean.LiveInviteListModel
import com.yidui.ui.live.love_video.bean.BeautyEffectInfo
import com.yidui.ui.live.love_video.bean.ElopeTime
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.live.love_video.bean.MelveRenStopInfo
import com.yidui.ui.live.love_video.bean.MatchStartBean
import com.yidui.ui.me.bean.QueryCustomPriceResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MelveRenApi {
    /**
     * The status argument is sent as camera_on; a null room_id or uniqueId is dropped from the
     * URL.
     */
    @GET("v3/video_room/love_room/info")
    fun fetchRoomInfo(
            @Query("room_id") room_id: String?,
            @Query("camera_on") status: Int,
            @Query("unique_id") uniqueId: String?
    ): Call<MelveRenRoom>

    /**
     * The body is parsed straight into a list of Room, with no wrapper.
     */
    @GET("v3/video_room/love_room/chat_love_rooms")
    fun fetchChatRooms(@Query("page") page: Int): Call<List<Room>>

    /**
     * Form-encoded, so all three values travel in the body, not the URL.
     */
    @FormUrlEncoded
    @POST("v3/video_room/love_room/check/pop_window_click")
    fun checkPopWindowClick(
            @Field("room_id") roomId: String,
            @Field("live_id") liveId: String,
            @Field("do_type") doType: String
    ): Call<ResponseBaseBean<Any>>

    /**
     * Everything goes in the query string despite POST. When Kotlin callers omit the optional
     * ones, null values are dropped but call_source is sent as normal.
     */
    @POST("v3/video_room/love_room/match/operation")
    fun melveRenOperation(
            @Query("target_id") target_id: String,
            @Query("action") action: Int,
            @Query("mode") mode: String,
            @Query("chat_source") source: Int?,
            @Query("scene") scene: String? = null,
            @Query("unique_id") uniqueId: String? = null,
            @Query("push_id") pushId: String? = null,
            @Query("call_source") callSource: String? = "normal",
            @Query("agree_from") agreeFrom: String? = null
    ): Call<MelveRenRoom>

    /**
     * A non-2xx status returns as a Response the caller must check with isSuccessful.
     */
    @POST("v3/video_room/love_room/hang_up")
    suspend fun hangUp(
            @Query("room_id") room_id: String,
            @Query("live_id") live_id: String,
            @Query("target_id") targetId: String,
            @Query("unique_id") uniqueId: String
    ): Response<ApiResult>

    /**
     * invite_ids[] repeats once per element; an empty list sends only live_id.
     */
    @FormUrlEncoded
    @POST("v3/video_room/love_room/private/invite")
    fun invitePrivate(
            @Field("live_id") liveId: String,
            @Field("invite_ids[]") ids: MutableList<String>
    ): Call<ResponseBaseBean<ApiResult>>

    /**
     * Read body() only after checking the status on the returned Response.
     */
    @POST("v3/video_room/love_room/switch")
    suspend fun switchRoom(
            @Query("live_id") live_id: String, @Query("status") status: Int
    ): Response<MelveRenRoom>

    @GET("v3/video_room/love_room/elope/time_remain")
    fun getElopeTimeRemain(@Query("live_id") live_id: String): Call<ResponseBaseBean<ElopeTime>>

    /**
     * A bare wrapper return, so HTTP errors are thrown into the calling coroutine.
     */
    @GET("v3/video/beauty_effect/info")
    suspend fun getBeautyEffectInfo(@Query("target_id") targetId: String,
                                    @Query("live_id") liveId: String,
    ): ResponseBaseBean<BeautyEffectInfo>

    /**
     * Both ids are GET query values; the body maps directly to MelveRenStopInfo.
     */
    @GET("v3/video_room/love_room/close")
    suspend fun closeRoom(@Query("room_id") room_id: String, @Query("live_id") live_id: String): MelveRenStopInfo

    @FormUrlEncoded
    @POST("v3/video_room/love_room/private/request")
    fun requestPrivate(@Field("room_id") roomId: String): Call<ResponseBaseBean<ApiResult>>

    /**
     * Only chatSource may be null, and then it is omitted from the form.
     */
    @FormUrlEncoded
    @POST("v3/video_room_base/check")
    fun checkRoom(
            @Field("room_id") roomId: String,
            @Field("mode") mode: String,
            @Field("live_id") liveId: String,
            @Field("target_id") targetId: String,
            @Field("chat_source") chatSource: Int?,
            @Field("scene") scene: String,
            @Field("mic_type") micType: String
    ): Call<ResponseBaseBean<Any>>

    @GET("v3/video_room/love_room/private/wait_invite")
    fun getWaitInviteList(
            @Query("live_id") liveId: String,
            @Query("page") page: Int
    ): Call<ResponseBaseBean<LiveInviteListModel>>

    /**
     * Either gift id may be null and is then left out; target_id and live_id are always sent.
     */
    @FormUrlEncoded
    @POST("v3/video/beauty_effect/wear")
    suspend fun wearBeautyEffect(
            @Field("target_id") targetId: String,
            @Field("live_id") liveId: String,
            @Field("last_gift_id") lastGiftId: Int?,
            @Field("wear_gift_id") wearGiftId: Int?): ResponseBaseBean<Any>

    /**
     * Wrapped in Response like hangUp and switchRoom, so failures are not thrown.
     */
    @POST("v3/video_room/love_room/camera_switch")
    suspend fun switchCamera(@Query("live_id") live_id: String,
                             @Query("camera_on") camera_on: Int): Response<MelveRenRoom>

    /**
     * A non-2xx status throws from this suspend call.
     */
    @GET("v3/video_room/love_room/get_live_member_price")
    suspend fun getLiveMemberPrice(
        @Query("target_id") targetId: String
    ): ResponseBaseBean<QueryCustomPriceResponse>

    /**
     * The caller supplies the timestamp; only source may be null.
     */
    @POST("v3/video_room/love_room/match/start")
    fun startMatch(
            @Query("timestamp") timestamp: Long, @Query("target_id") target_id: String, @Query("mode") mode: String, @Query("chat_source") source: Int?,
            @Query("scene") scene: String,
            @Query("call_source") callSource: String
    ): Call<MatchStartBean>

    /**
     * Each beat is a separate Call the caller must schedule.
     */
    @POST("v3/video_room/love_room/elope/heartbeat")
    fun heartbeatElope(@Query("live_id") live_id: String): Call<ResponseBaseBean<ApiResult>>

    /**
     * action and to_mode are plain Int form fields.
     */
    @FormUrlEncoded
    @POST("v3/video_room/love_room/change_room")
    fun changeRoom(
            @Field("live_id") live_id: String,
            @Field("action") action: Int,
            @Field("to_mode") to_mode: Int
    ): Call<ResponseBaseBean<ApiResult>>

    @FormUrlEncoded
    @POST("v3/video_room/love_room/window_switch")
    fun windowSwitch(@Field("live_id") liveId: String, @Field("mode") mode: String, @Field("operate") operate: Int): Call<ResponseBaseBean<Any>>

    /**
     * mode is the only field; the room comes back inside ResponseBaseBean.
     */
    @FormUrlEncoded
    @POST("v3/video_room/love_room/private/open")
    fun openPrivate(@Field("mode") mode: String): Call<ResponseBaseBean<MelveRenRoom>>

    /**
     * Unlike most form posts here, the body maps straight to MelveRenRoom.
     */
    @FormUrlEncoded
    @POST("v3/video_room/love_room/private/operation")
    fun operatePrivate(
            @Field("room_id") roomId: String,
            @Field("live_id") liveId: String,
            @Field("action") action: Int,
            @Field("unique_id") uniqueId: String
    ): Call<MelveRenRoom>

    /**
     * mode is a nullable Int here but a String in startMatch; a null mode is dropped.
     */
    @POST("v3/video_room/love_room/match/cancel")
    fun cancelMatch(
            @Query("timestamp") timestamp: Long,
            @Query("target_id") targetId: String,
            @Query("mode") mode: Int?,
            @Query("cancel_reason") cancelReason: String,
            @Query("unique_id") uniqueId: String
    ): Call<ApiResult>

}
