/*
 * Declares the app's REST endpoints as Retrofit methods that each return an ApiCall, grouped into
 * home, members, gifts, rooms, invites, conversations and pay. Nothing here runs by itself: the
 * object handed out by the service locator builds each request from the annotations, and callers
 * start it with enqueue, for example through the block extension that fills a CallBuilder. Path
 * segments come from @Path and query strings from @Query and @QueryMap. Form bodies come from
 * @Field and @FieldMap in @FormUrlEncoded methods, and file uploads from @Part in the one
 * @Multipart method. Retrofit leaves out a @Query or @Field whose value is null, so nullable
 * parameters are optional on the wire, while non-null Int, Long and Boolean ones are always sent.
 */
package app.common.http

import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.feature.live.familymanage.bean.MemberFamilyInfo
import com.yidui.model.config.AppVersions
import com.yidui.model.net.ApiResult
import com.yidui.ui.gift.bean.GiftDownloadRes
import com.yidui.ui.gift.bean.GiftSingle
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.home.bean.LastHeartClickTimeResponse
import com.yidui.ui.home.bean.MessageGuideTip
import com.yidui.ui.home.bean.PlazaTabShowConfig
import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.audio.seven.bean.RoomContribution
import com.yidui.ui.live.base.bean.FriendsFullDialogInfo
import com.yidui.ui.live.video.bean.ApprenticeTestList
import com.yidui.ui.live.video.bean.VideoBlindDateRequest
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.ui.login.bean.UserRecallBean
import com.yidui.ui.me.bean.CheckMeStatus
import com.yidui.ui.me.bean.ExtendInfo
import com.yidui.ui.me.bean.FollowMember
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.me.bean.Order
import com.yidui.ui.me.bean.RequestMemberList
import com.yidui.ui.me.bean.V2Member
import com.yidui.ui.message.bean.FriendshipLevelResponseBody
import com.yidui.ui.message.bean.v1.V1HttpConversationBean
import com.yidui.ui.message.bean.v2.ReadReceipt
import network.ApiCall
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app's main REST service (members, rooms, gifts, invites, pay orders, conversations), made
 * by [fb.ServiceLocator]; [ApiErrorHandler.getAppealService] hands it out too.
 */
interface FriendsService {

    // Home

    @GET("v3/cupids/task")
    fun requestCupidTask(): ApiCall<ApiResult>

    @GET("v3/cupids/attention")
    fun requestCupidAttention(): ApiCall<ApiResult>

    @get:GET("v3/cupids/tab_recommend_status")
    val cupidTabRecommendStatus: ApiCall<com.mltech.core.common.api.ApiResult>

    @GET("v3/video_rooms/current")
    fun requestVideoRoom(): ApiCall<VideoRoom>

    /**
     * Every parameter is nullable, so any of them may be missing from the query; for example, a
     * null force sends no force parameter at all.
     */
    @GET("v3/app_versions/check")
    fun checkAppUpdate(
        @Query("channel") channel: String?, @Query("app_key") appKey: String?, @Query("version") version: String?,
        @Query("force") force: String?, @Query("device_id") deviceId: String?,
    ): ApiCall<AppVersions>

    /**
     * Like cupidTabRecommendStatus, this is a getter-annotated property, so reading it is what
     * creates the call.
     */
    @get:GET("v3/plaza/tab_show_config")
    val plazaTabShowConfig: ApiCall<PlazaTabShowConfig>

    /**
     * time is a non-null Long and is always sent; type is dropped from the query when null.
     */
    @GET("v3/heart/last_click_time")
    fun getLastHeartClickTime(@Query("type") type: String?, @Query("time") time: Long): ApiCall<LastHeartClickTimeResponse>

    /**
     * id fills the {id} segment, and Retrofit URL-encodes it as a path value by default.
     */
    @GET("v3/module_configs/{id}")
    fun getModuleConfig(@Path("id") id: String): ApiCall<com.yidui.model.config.V3ModuleConfiguration>

    /**
     * The name keeps its snake_case form. The reply is wrapped in ResponseBaseBean, unlike most
     * methods here, which return the bean directly.
     */
    @GET("v3/members/recall_info")
    fun user_recall_info(): ApiCall<ResponseBaseBean<UserRecallBean>>

    @get:GET("v3/messages/guide_tip")
    val messageGuideTip: ApiCall<ResponseBaseBean<MessageGuideTip>>

    // Members

    @GET("v3/members/{id}/info")
    fun getMemberInfo(
        @Path("id") id: String?, @Query("source") source: String?, @Query("room_id") roomId: String?,
        @Query("omit_visitor") omitVisitor: Int,
    ): ApiCall<V2Member>

    /**
     * Overload of the method above with an extra scene query. Both hit the same path, so when
     * scene is null it is omitted and the two build the same request.
     */
    @GET("v3/members/{id}/info")
    fun getMemberInfo(
        @Path("id") id: String?, @Query("source") source: String?, @Query("room_id") roomId: String?,
        @Query("scene") scene: String?, @Query("omit_visitor") omitVisitor: Int,
    ): ApiCall<V2Member>

    @FormUrlEncoded
    @PUT("v3/members/{id}")
    fun apiUpdateMember(
        @Path("id") id: String?, @Query("token") token: String?, @QueryMap query: Map<String, @JvmSuppressWildcards Any>,
        @FieldMap fields: Map<String, @JvmSuppressWildcards String>,
    ): ApiCall<ApiResult>

    /**
     * Posts only target_id to v3/follows. This is a different endpoint from
     * MemberRelationApi.follow, which posts to v3/relations/follow with more fields.
     */
    @FormUrlEncoded
    @POST("v3/follows")
    fun followMember(@Field("target_id") memberId: String?): ApiCall<ApiResult>

    @GET("v3/members/check_status")
    fun checkMeStatus(): ApiCall<CheckMeStatus>

    /**
     * Declared with a nullable ApiResult? as the reply type.
     */
    @GET("v3/members/{id}/total_score")
    fun getTotalScore(@Path("id") id: String?): ApiCall<ApiResult?>

    @GET("v3/members/visitor_records")
    fun getVisitorRecord(@Query("page") page: Int): ApiCall<ApiResult>

    @GET("v3/members/be_followed")
    fun getBeFollowList(@Query("page") page: Int): ApiCall<RequestMemberList>

    @GET("v3/members/friends/search")
    fun searchMyFriends(@Query("key") key: String?, @Query("page") page: Int, @Query("type") type: Int): ApiCall<List<FollowMember>>

    @GET("v3/families/member_info")
    fun getMemberFamilyInfo(@Query("member_id") memberId: String?): ApiCall<MemberFamilyInfo>

    /**
     * {id} names the invite, and action is an Int code that is always present in the form body.
     */
    @FormUrlEncoded
    @POST("v3/families/invites/{id}/reply")
    fun replyFamilyInvite(@Path("id") id: String?, @Field("action") action: Int): ApiCall<ApiResult>

    @GET("v3/friendships/config")
    fun getFriendshipConfig(): ApiCall<FriendshipLevelResponseBody>

    @GET("v3/friendships/full_dialog")
    fun getFriendsFullDialogInfo(@Query("target_id") targetId: String?, @Query("category") category: String?): ApiCall<FriendsFullDialogInfo>

    /**
     * refresh is sent as the text true or false, and tag is left out when null.
     */
    @GET("v3/moments/blind_date")
    fun getBlindDateMoment(@Query("page") page: Int, @Query("refresh") refresh: Boolean, @Query("tag") tag: String?): ApiCall<List<LiveStatus>>

    /**
     * Multipart POST in which every text value rides in the query string, with nulls omitted, and
     * only the image files go in the body as parts.
     */
    @Multipart
    @POST("v3/reports")
    fun submitReport(
        @Query("target_id") targetId: String?, @Query("moment_id") momentId: String?, @Query("source") source: String?,
        @Query("reason") reason: String?, @Query("type") type: String?, @Query("is_block") isBlock: String?,
        @Query("is_report") isReport: String?, @Query("description") description: String?, @Query("msg_id") msgId: String?,
        @Query("scene") scene: String?, @Query("scene_type") sceneType: String?, @Query("member_id") memberId: String?,
        @Part images: List<MultipartBody.Part>, @Query("extra") extra: String?,
    ): ApiCall<ApiResult>

    // Gifts

    @FormUrlEncoded
    @POST("v3/gift/{id}")
    fun sendGift(
        @Path("id") id: Int, @Field("target_id") targetId: String?, @Field("scene_type") sceneType: String?,
        @Field("scene_id") sceneId: String?, @Field("count") count: Int, @Field("box_category") boxCategory: String?,
        @Field("package_gift_id") packageGiftId: Int, @Field("boost_id") boostId: Long, @Field("recomId") recomId: String?,
    ): ApiCall<MelveNixRecord>

    /**
     * Second overload of sendGift on the same v3/gift/{id}. It adds set_gift_id and the
     * new_scene_id/new_scene_type pair and declares a nullable MelveNixRecord. package_gift_id,
     * boost_id and set_gift_id are non-null numbers, so every call sends them. The key recomId is
     * used exactly as written, unlike the snake_case keys around it.
     */
    @FormUrlEncoded
    @POST("v3/gift/{id}")
    fun sendGift(
        @Path("id") id: Int, @Field("target_id") targetId: String?, @Field("scene_type") sceneType: String?,
        @Field("scene_id") sceneId: String?, @Field("count") count: Int, @Field("box_category") boxCategory: String?,
        @Field("package_gift_id") packageGiftId: Int, @Field("boost_id") boostId: Long, @Field("set_gift_id") setGiftId: Int,
        @Field("recomId") recomId: String?, @Field("new_scene_id") newSceneId: String?, @Field("new_scene_type") newSceneType: String?,
    ): ApiCall<MelveNixRecord?>

    /**
     * Takes the same fields as the first sendGift overload but posts them to the consume sub-path
     * of that gift id.
     */
    @FormUrlEncoded
    @POST("v3/gift/{id}/consume")
    fun consumeGift(
        @Path("id") id: Int, @Field("target_id") targetId: String?, @Field("scene_type") sceneType: String?,
        @Field("scene_id") sceneId: String?, @Field("count") count: Int, @Field("box_category") boxCategory: String?,
        @Field("package_gift_id") packageGiftId: Int, @Field("boost_id") boostId: Long, @Field("recomId") recomId: String?,
    ): ApiCall<MelveNixRecord>

    /**
     * Fetches all gift resources for the given Int version. getGiftResource below fetches a single
     * gift, with its id in the path.
     */
    @GET("v3/gifts/resources")
    fun getGiftResources(@Query("version") version: Int): ApiCall<GiftDownloadRes>

    @GET("v3/gifts/resources/{id}")
    fun getGiftResource(@Path("id") id: Int): ApiCall<GiftSingle>

    // Rooms

    @GET("v3/video_rooms/{id}")
    fun getVideoRoom(
        @Path("id") sceneId: String?, @Query("mode") mode: Int, @Query("scene") scene: String?, @Query("from") from: String?,
    ): ApiCall<VideoRoom>

    /** The seven-seat room with its seats. */
    @GET("v3/rooms_new/{id}")
    fun getRoomInfo(@Path("id") roomId: String?): ApiCall<Room>

    /**
     * Identifies the member by both member_id and account. status is a non-null Int code, and the
     * reply is a Room.
     */
    @FormUrlEncoded
    @POST("v3/rooms_new/{id}/switch_mic")
    fun switchMic(
        @Path("id") roomId: String?, @Field("member_id") memberId: String?, @Field("account") account: String?,
        @Field("status") status: Int,
    ): ApiCall<Room>

    /**
     * Identifies the seat holder by account alone, and the reply is a Room.
     */
    @FormUrlEncoded
    @POST("v3/rooms_new/{id}/leave_seat")
    fun leaveSeat(@Path("id") roomId: String?, @Field("account") account: String?): ApiCall<Room>

    /**
     * page_size and page are both non-null, so the caller always picks the page explicitly.
     */
    @GET("v3/rooms_new/{id}/contributions")
    fun getRoomContributions(@Path("id") roomId: String?, @Query("page_size") pageSize: Int, @Query("page") page: Int): ApiCall<List<RoomContribution>>

    /**
     * Here {id} is filled from relationId, not from the room; the room id travels separately as
     * the room_id form field.
     */
    @FormUrlEncoded
    @POST("v3/rooms_new/{id}/new_guardian_angel")
    fun newGuardianAngel(@Path("id") relationId: String?, @Field("room_id") roomId: String?): ApiCall<ApiResult>

    /**
     * Parameter order differs from the wire names: roomId fills {id}, myId is sent as member_id
     * and memberId as target_id. relation_type is always sent.
     */
    @GET("v3/rooms_new/{id}/extend_info")
    fun getExtendInfo(
        @Query("member_id") myId: String?, @Path("id") roomId: String?, @Query("type") type: String?,
        @Query("target_id") memberId: String?, @Query("mode") mode: String?, @Query("relation_type") relationType: Int,
    ): ApiCall<ExtendInfo>

    /**
     * Uses the v2 prefix, unlike the v3 paths used elsewhere in this service.
     */
    @FormUrlEncoded
    @POST("v2/cupids/check/finish")
    fun finishCupidCheck(@Field("room_id") roomId: String?): ApiCall<ApiResult>

    @GET("v3/rooms_new/{id}/apprentice_tests")
    fun getApprenticeTestList(@Path("id") roomId: String?): ApiCall<ApprenticeTestList>

    /**
     * apply is a nullable Boolean, so a null leaves it out of the form, while approveType is
     * always sent as type.
     */
    @FormUrlEncoded
    @POST("v3/approves")
    fun applyApprove(@Field("image_url") imageUrl: String?, @Field("type") approveType: Int, @Field("apply") apply: Boolean?): ApiCall<ApiResult>

    @FormUrlEncoded
    @POST("v3/rooms_new/{id}/confirm_request")
    fun confirmRoomRequest(@Path("id") roomId: String?, @Field("gift_count") giftCount: Int): ApiCall<ApiResult>

    // Invites

    @FormUrlEncoded
    @POST("v3/video_blind_date/requests")
    fun videoBlindDateRequest(
        @Field("member_id") memberId: String?, @Field("target_id") targetId: String?, @Field("plan_type") planType: String?,
        @Field("location_id") locationId: String?,
    ): ApiCall<VideoBlindDateRequest>

    /**
     * PUT to one request by id, with member_id and type carried in the form body.
     */
    @FormUrlEncoded
    @PUT("v3/video_blind_date/requests/{id}")
    fun respondVideoBlindDate(@Path("id") id: String?, @Field("member_id") memberId: String?, @Field("type") type: String?): ApiCall<VideoBlindDateRequest>

    @FormUrlEncoded
    @POST("v3/video_rooms/invite_users")
    fun inviteUsers(
        @Field("member_id") memberId: String?, @Field("target_ids[]") targetIds: List<String>, @Field("male") male: Boolean,
        @Field("seat") seat: Int, @Field("type") type: Int, @Field("room_id") roomId: String?, @Field("free") free: Int,
    ): ApiCall<ApiResult>

    /**
     * invite_types[] repeats once per element of inviteTypes, just as target_ids[] does in
     * inviteUsers.
     */
    @FormUrlEncoded
    @POST("v3/video_rooms/live_invite")
    fun liveInvite(
        @Field("member_id") memberId: String?, @Field("target_id") targetId: String?, @Field("invite_types[]") inviteTypes: List<Int>,
    ): ApiCall<VideoRoom>

    /**
     * Returns the raw OkHttp ResponseBody, so the caller must read or close it.
     */
    @FormUrlEncoded
    @POST("v3/invites/{id}/action")
    fun inviteAction(@Field("action") action: Int, @Path("id") inviteId: String?): ApiCall<ResponseBody>

    // Conversations

    @GET("v3/chats/search")
    fun searchChat(@Query("target_id") targetId: String?): ApiCall<V1HttpConversationBean>

    /**
     * A DELETE carrying only the conversation id in the path and no body.
     */
    @DELETE("v3/conversations/{id}")
    fun deleteConversation(@Path("id") conversationId: String?): ApiCall<V1HttpConversationBean>

    /**
     * time is sent as a String form field, and come_from as a non-null Int.
     */
    @FormUrlEncoded
    @POST("v3/conversations/{id}/read_receipt")
    fun postReadReceipt(@Path("id") conversationId: String?, @Field("time") time: String?, @Field("come_from") comeFromType: Int): ApiCall<ReadReceipt>

    // Pay

    @FormUrlEncoded
    @POST("v3/orders")
    fun createOrder(
        @Field("pay_method") payMethod: String?, @Field("source") source: String?, @Field("pay_type") payType: String?,
        @FieldMap params: Map<String, @JvmSuppressWildcards String>,
    ): ApiCall<Order>

    /**
     * Uses the same endpoint and the same fields as createOrder; only the declared reply type
     * differs, Order? instead of Order.
     */
    @FormUrlEncoded
    @POST("v3/orders")
    fun douyinPay(
        @Field("pay_method") payMethod: String?, @Field("source") source: String?, @Field("pay_type") payType: String?,
        @FieldMap params: Map<String, @JvmSuppressWildcards String>,
    ): ApiCall<Order?>
}
