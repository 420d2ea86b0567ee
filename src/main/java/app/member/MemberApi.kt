/*
 * Retrofit service declaring member, charm, task and love-room price endpoints. It mixes suspend
 * functions, getter properties returning ApiCall, PendingResult and AsyncResult, so callers pick
 * the style that matches the declared return type. Most bodies come wrapped in ResponseBaseBean.
 */
package app.member

import network.ApiCall
import asyncapi.AsyncResult
import asyncapi.PendingResult
import com.mltech.core.common.api.ApiResult
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.me.bean.CharmDetailBean
import com.yidui.ui.me.bean.CustomPriceResponse
import com.yidui.ui.me.bean.DailyTaskBean
import com.yidui.ui.me.bean.MemberAchieveResponse
import com.yidui.ui.me.bean.MineExtraResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MemberApi {

    @GET("v3/members/mine_extra")
    suspend fun getMineExtra(): ResponseBaseBean<MineExtraResponse>

    /**
     * Same path as getMineExtra, exposed through an annotated property getter as a call object
     * instead of a suspend function.
     */
    @get:GET("v3/members/mine_extra")
    val mineExtraCall: ApiCall<ResponseBaseBean<MineExtraResponse>>

    @FormUrlEncoded
    @POST("v3/vip/chat_ticket_alert")
    fun postChatTicketAlert(@Field("source") source: Int): PendingResult<Any>


    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * segment in the base URL.
     */
    @get:GET("/v3/member/charm_detail")
    val charmDetail: ApiCall<ResponseBaseBean<CharmDetailBean>>


    /**
     * Unlike its neighbours, the body is parsed straight into DailyTaskBean without a
     * ResponseBaseBean wrapper.
     */
    @get:GET("v3/tasks/visiable")
    val dailyTasks: ApiCall<DailyTaskBean>

    @GET("/v3/member/charm_upgrade_pop")
    fun getCharmUpgradePop(@Query("type") type: Int,
                           @Query("pop_level") popLevel: Int): PendingResult<CharmDetailBean>

    @get:GET("v3/recommend_label/member_label_show")
    val memberAchieve: ApiCall<ResponseBaseBean<MemberAchieveResponse>>

    @GET("v3/video_room/love_room/get_member_price")
    fun getLoveRoomMemberPrice(): PendingResult<CustomPriceResponse>

    /**
     * FormUrlEncoded is required by Retrofit for the Field parameters "type" and "index".
     */
    @POST("v3/video_room/love_room/set_member_price")
    @FormUrlEncoded
    fun setLoveRoomMemberPrice(@Field( "type") type: Int,
                               @Field( "index") index: Int): AsyncResult<ResponseBaseBean<ApiResult>>
}
