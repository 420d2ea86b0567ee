/*
 * Declares Retrofit GET endpoints for home-page room data: quality-user gifts, live tabs, paged
 * live room lists, family rooms, brand epithets, PK recommendations and small team tags. Most
 * return ApiCall wrappers around ResponseBaseBean, while the family room and epithet calls return
 * Deferred of the raw type.
 */
package app.api

import com.mltech.core.common.api.ResponseBaseBean
import com.mltech.core.liveroom.repo.bean.BigRMedalBean
import com.yidui.ui.home.bean.CPRoomResponse
import com.yidui.ui.home.bean.FindFriendRoomBean
import com.yidui.ui.home.bean.FindTabBean
import com.yidui.ui.home.bean.GiftDataWrapper
import com.yidui.ui.live.group.model.SmallTeamTags
import com.yidui.ui.live.pk_live.bean.PKLaunchBean
import network.Deferred
import retrofit2.http.GET
import retrofit2.http.Query
import remote.ApiCall

interface HomeRoomApi {
    @GET("v3/gifts/quality_user")
    fun getQualityUserGifts(): ApiCall<ResponseBaseBean<GiftDataWrapper>>

    @GET("v3/new_video_rooms/live_tabs")
    fun getLiveTabs(
        @Query("scene_type") scene_type: String?
    ): ApiCall<ResponseBaseBean<ArrayList<FindTabBean>>>

    @GET("v3/new_video_rooms/live_list_new")
    fun getLiveListNew(
        @Query("page") page: Int,
        @Query("category") category: String,
        @Query("filter_types[]") filter_types: ArrayList<String>
    ): ApiCall<ResponseBaseBean<ArrayList<FindFriendRoomBean>>>

    @GET("v3/family_live_room/room_list")
    fun getFamilyRoomList(@Query("mode")mode:Int,@Query("page")page:Int): Deferred<List< CPRoomResponse>>

    @GET("v3/brand/epithet")
    fun getBrandEpithets(): Deferred<Map<String, BigRMedalBean>>


    @GET("v3/new_video_rooms/live_list")
    fun getLiveList(
        @Query("page") page: Int,
        @Query("category") category: String,
        @Query("filter_types[]") filter_types: ArrayList<String>
    ): ApiCall<ResponseBaseBean<ArrayList<FindFriendRoomBean>>>

    @GET("v3/video_rooms/pk_live/recommend_list")
    fun getPkRecommendList(@Query("page") page: Int): ApiCall<ResponseBaseBean<List<PKLaunchBean>>>

    /**
     * The tag list is not wrapped in ResponseBaseBean, unlike the other ApiCall endpoints.
     */
    @GET("v3/small_teams/scene_tabs")
    fun getSmallTeamTags(): ApiCall<List<SmallTeamTags.Tag>>
}
