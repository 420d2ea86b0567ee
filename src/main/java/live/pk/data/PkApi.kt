/*
 * Retrofit declarations for the PK endpoints under v3/rooms_new. Each call returns a Deferred,
 * which the data source awaits. Reads send GET query parameters, and state changes send
 * form-encoded POST fields or a PUT.
 */
package live.pk.data

import com.yidui.ui.live.audio.pk.bean.PkEntranceBean
import com.yidui.ui.live.audio.pk.bean.WindowsShowBean
import network.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *
 * 针对 Pk 的接口
 */
interface PkApi {

    /**
     * Both ids go as query parameters, and Retrofit leaves out any that is null.
     */
    @GET("v3/rooms_new/window_show")
    fun getWindowShow(@Query("host_id") hostId: String?, @Query("room_id") roomId: String?): Deferred<WindowsShowBean>

    @GET("v3/rooms_new/pk_entrance")
    fun getPkEntrance(@Query("room_id") roomid: String?): Deferred<PkEntranceBean>

    @FormUrlEncoded
    @POST("v3/rooms_new/choose_pk_member")
    fun choosePkMember(@Field("target_id") targetIds: String?, @Field("room_id") roomId: String?): Deferred<Any>

    /**
     * 结束Pk对战接口
     */
    @FormUrlEncoded
    @POST("v3/rooms_new/end_pk")
    fun endPk(@Field("pk_id") pkId: String?, @Field("room_id") roomId: String?): Deferred<Any>

    /**
     * The room id fills the path, so Retrofit rejects a null value here. The invite and member ids
     * travel as query parameters.
     */
    @PUT("v3/rooms_new/{id}/requests")
    fun createRequest(
        @Path("id") roomId: String?,
        @Query("invite_id") inviteId: String?,
        @Query("member_id") memberId: String?
    ): Deferred<Any>

    /**
     * 是否可以Pk接口
     */
    @GET("v3/rooms_new/can_start_pk")
    fun canStartPk(@Query("room_id") roomId: String?): Deferred<Boolean>

    /**
     * Retrofit repeats target_ids[] once per list element, so [a, b] is sent as
     * target_ids[]=a&target_ids[]=b.
     */
    @FormUrlEncoded
    @POST("v3/rooms_new/start_pk")
    fun startPk(
        @Field("target_ids[]") targetIds: ArrayList<String>?,
        @Field("room_id") roomId: String?,
        @Field("mode") mode: String?,
        @Field("chat_oom_id") chat_oom_id: String?
    ): Deferred<Any>

}
