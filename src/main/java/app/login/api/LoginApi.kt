/*
 * Declares the Retrofit calls for the login and registration flow. They cover captcha sending and
 * checking, phone authentication, inviter codes, reception room config and greeting matches. Every
 * call except fetchOneKeyLoginConfig returns the ApiCall wrapper, and many of them wrap their data
 * in ResponseBaseBean.
 */
package app.login.api

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.ui.login.bean.JpushBody
import com.yidui.ui.login.bean.MobTechBody
import com.yidui.ui.login.bean.OneKeyLoginConfig
import com.yidui.ui.login.bean.PhoneValidateResponse
import com.yidui.ui.login.bean.RegisterLiveReceptionBean
import com.yidui.ui.login.bean.RegisterLiveReceptionRoom
import com.yidui.ui.login.bean.SayHelloListBean
import com.yidui.ui.login.bean.SayHelloMemberBean
import com.yidui.ui.me.bean.InviteCodeCheck
import com.yidui.ui.me.bean.Register

import java.util.ArrayList

import network.ApiCall

interface LoginApi {

    /**
     * Retrofit leaves a null source_material out of the query string.
     */
    @GET("v3/video_rooms/reception_room")
    fun receptionRoom(@Query("source_material") source_material: String?): ApiCall<ResponseBaseBean<RegisterLiveReceptionRoom>>

    // 验证码
    @PUT("v3/auths/send_captcha")
    fun sendCaptcha(@QueryMap params: Map<String, String?>?): ApiCall<PhoneValidateResponse>

    // phone登录验证
    @POST("v3/auths/phone_bind")
    fun phoneBind(@QueryMap params: Map<String, String?>?): ApiCall<Register>

    // 验证验证码
    @PUT("v3/members_new/validate_captcha")
    fun validateCaptcha(@QueryMap params: Map<String, String?>?): ApiCall<PhoneValidateResponse>

    // 获取验证码
    @PUT("v3/members_new/send_captcha")
    fun sendCaptchaNew(
        @Query("token") token: String?,
        @Query("id") id: String?,
        @Query("phone_encrypted") phone: String?
    ): ApiCall<PhoneValidateResponse>

    // 领取直播间邀约
    @POST("v3/video_rooms_new/{id}/receiption")
    fun receiveVideoRoom(@Path("id") id: String?): ApiCall<VideoRoom>

    @FormUrlEncoded
    @POST("v3/bind/bind_inviter_code")
    fun bindInviterCode(@Field("inviter_code") inviteCode: String?): ApiCall<ResponseBaseBean<Any>>

    @GET("v3/chats/match/user_list")
    fun matchUserList(): ApiCall<ResponseBaseBean<ArrayList<SayHelloMemberBean>>>

    /**
     * Uses the same endpoint as ReceptionConfigApi.receptionConfig, but that one returns a plain
     * Call with a nullable payload.
     */
    @GET("v3/video_rooms/reception_config")
    fun receptionConfig(@Query("from") from: String?): ApiCall<ResponseBaseBean<RegisterLiveReceptionBean>>

    /**
     * This is the only suspend call, so it must be called from a coroutine. Retrofit returns the
     * parsed body directly, and both the bean and its data may be null.
     */
    @POST("v3/auths/onclick_config")
    suspend fun fetchOneKeyLoginConfig(): ResponseBaseBean<OneKeyLoginConfig?>?

    @POST("v3/auths/jiguang_auth")
    fun jiguangAuth(
        @Query("action") action: String?,
        @Query("auth_id") auth_id: String?,
        @Query("hard_code") phone: String?,
        @Body postBody: JpushBody?
    ): ApiCall<Register>

    /**
     * Each entry of list is sent as a repeated list[] form field next to target_id.
     */
    @FormUrlEncoded
    @POST("v3/chats/match/say_hello")
    fun sayHello(
        @Field("target_id") targetId: String?,
        @Field("list[]") list: ArrayList<String>?
    ): ApiCall<ResponseBaseBean<ArrayList<SayHelloListBean>>>

    /**
     * Has the same shape as jiguangAuth: the phone argument goes out under the hard_code query
     * key, and MobTechBody is the request body.
     */
    @POST("v3/auths/mob_auth")
    fun mobAuth(
        @Query("action") action: String?,
        @Query("auth_id") auth_id: String?,
        @Query("hard_code") phone: String?,
        @Body postBody: MobTechBody?
    ): ApiCall<Register>

    /**
     * introducePartner and getFeatureConfig type their payload as Any, so callers must read it
     * themselves.
     */
    @GET("v3/chats/match/introduce_partner")
    fun introducePartner(): ApiCall<ResponseBaseBean<Any>>

    /**
     * Sends the same form field as bindInviterCode but returns an InviteCodeCheck result.
     */
    @FormUrlEncoded
    @POST("v3/bind/check_inviter_code")
    fun checkInviterCode(@Field("inviter_code") inviteCode: String?): ApiCall<ResponseBaseBean<InviteCodeCheck>>

    @GET("v3/features/config")
    fun getFeatureConfig(): ApiCall<ResponseBaseBean<Any>>
}
