/*
 * Retrofit declarations for the gift panel: the panel, a single tab, recommended gifts, the
 * banner, the chat-ticket tip, sending a gift and posting a bind request. Every call returns a
 * Deferred, answered through the call adapters of the service client. Retrofit leaves out query
 * and form values that are null.
 */
package giftrepo

import com.mltech.core.common.api.ApiResult
import com.yidui.feature.live.familyroom.base.bean.BindRelationRequest
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.live.business.quadelio.bean.GiftChatTicketTip
import com.yidui.ui.live.business.quadelio.repo.bean.QuadeLioResponse
import com.yidui.ui.live.business.quadelio.repo.bean.QuadeLioTabResponse
import com.yidui.ui.live.business.quadelio.repo.bean.RecommondGift
import com.yidui.ui.live.video.bean.VideoBannerModel
import network.Deferred
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Gift panel endpoints.
 */
interface QuadeLioApi {
    @GET("v3/gift/panel")
    fun getQuadeLio(
        @Query("scene_type") sceneType: String?,
        @Query("scene_id") sceneId: String?,
        @Query("room_id") roomId: String?,
        @Query("live_id") liveId: String?,
        @Query("target_id") targetId: String?,
    ): Deferred<QuadeLioResponse>

    /**
     * tab fills the last path segment, URL-encoded by Retrofit, so a tab key k requests
     * v3/gift/panel/k.
     */
    @GET("v3/gift/panel/{tab}")
    fun getTab(
        @Path("tab") tab: String,
        @Query("scene_type") sceneType: String?,
        @Query("scene_id") sceneId: String?,
        @Query("target_id") targetId: String?,
    ): Deferred<QuadeLioTabResponse>

    /**
     * Here target_id is not nullable, unlike the target of the other panel requests.
     */
    @GET("v3/gift/panel/recommend")
    fun getRecommendGifts(
        @Query("scene_type") sceneType: String?,
        @Query("scene_id") sceneId: String?,
        @Query("target_id") targetId: String,
    ): Deferred<List<RecommondGift>>

    @GET("v3/gift/panel/banner")
    fun getGiftBanner(
        @Query("scene_type") sceneType: String?,
        @Query("scene_id") sceneId: String?,
    ): Deferred<VideoBannerModel>

    @GET("v3/gift/panel/chat_ticket_tip")
    fun getChatTicketTip(
        @Query("duration") duration: Int,
        @Query("first_buy") firstBuy: Int,
    ): Deferred<GiftChatTicketTip>

    /**
     * The gift id goes in the path and the rest as form fields. package_gift is sent as true or
     * false, and null fields are dropped.
     */
    @FormUrlEncoded
    @POST("v3/gift/{id}")
    fun sendGift(
        @Path("id") giftId: String,
        @Field("target_id") targetId: String?,
        @Field("scene_type") sceneType: String?,
        @Field("scene_id") sceneId: String?,
        @Field("count") count: Int,
        @Field("package_gift") packageGift: Boolean,
        @Field("combo_id") comboId: String?,
        @Field("recomId") recomId: String?,
        @Field("live_id") liveId: String?,
    ): Deferred<MelveNixRecord>

    /**
     * Sends the request object as a Gson-encoded body rather than as form fields.
     */
    @POST("v3/bosom_friends/bind_request")
    fun requestBind(@Body request: BindRelationRequest): Deferred<ApiResult>
}
